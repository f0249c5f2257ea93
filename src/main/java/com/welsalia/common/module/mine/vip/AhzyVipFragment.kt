package com.welsalia.common.module.mine.vip

import android.app.Activity
import android.content.Intent
import com.welsalia.modulecommon.base.FragmentAttachActivity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.common.data.bean.GoodInfo

/**
 * The framework's VIP page: a module's page names its protocol text, goods list and good item
 * layout, and the base pays for a good. Every pay answers unpaid, so the
 * VIP state never changes here.
 */
abstract class AhzyVipFragment<VB : ViewDataBinding, VM : AhzyVipViewModel> : BaseVMFragment<VB, VM>() {

    abstract val protocolTextView: TextView

    abstract val recheckVipTextView: TextView

    abstract val vipGoodRecyclerView: RecyclerView

    abstract val goodItemLayoutId: Int

    /** The variable id that the good item layout binds its good to. */
    abstract val goodItemBrId: Int

    abstract fun addItemDecoration(vipGoodRecyclerView: RecyclerView)

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        addItemDecoration(vipGoodRecyclerView)
        mViewModel.loadGoodList { isSuccess ->
            vipGoodRecyclerView.adapter = GoodAdapter(mViewModel.mGoodList.orEmpty())
            loadGoodListFinish(isSuccess)
        }
    }

    /** The goods, each bound to [goodItemLayoutId] with its good as variable [goodItemBrId]. */
    private inner class GoodAdapter(private val goods: List<AhzyVipViewModel.GoodItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = goods.size

        override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = androidx.databinding.DataBindingUtil.inflate<ViewDataBinding>(
                android.view.LayoutInflater.from(parent.context), goodItemLayoutId, parent, false
            )
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            androidx.databinding.DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.run {
                setVariable(goodItemBrId, goods[position].goodInfo)
                executePendingBindings()
            }
        }
    }

    /** Called when loading the goods list ends; [isSuccess] false when no goods came. */
    open fun loadGoodListFinish(isSuccess: Boolean) {
    }

    /** The pay button: pays for the first listed good. */
    fun onClickPay(view: View) {
        pay(mViewModel.mGoodList?.firstOrNull()?.goodInfo, false)
    }

    /** Answers whether the good was paid: always false, every pay answers unpaid. */
    fun pay(goodInfo: GoodInfo?, retention: Boolean): Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        // Leaving the page unpaid answers the opener's first callback.
        if (activity?.isFinishing == true) {
            val onLeave = pendingOnLeave
            pendingOnLeave = null
            pendingOnVip = null
            onLeave?.invoke()
        }
    }

    companion object {
        /** The VIP page of the app (the casting module's). */
        const val PAGE = "com.belnevel.shisy.module.vip.VipFragment"

        private var pendingOnLeave: (() -> Unit)? = null

        private var pendingOnVip: (() -> Unit)? = null

        /**
         * Opens the VIP page; [onLeave] runs when it is left without buying, [onVip] when a purchase
         * went through.
         */
        @JvmStatic
        @JvmOverloads
        fun start(activity: Activity, onLeave: (() -> Unit)?, onVip: () -> Unit, requestCode: Int = 0) {
            pendingOnLeave = onLeave
            pendingOnVip = onVip
            activity.startActivity(Intent(activity, FragmentAttachActivity::class.java)
                .putExtra(FragmentAttachActivity.EXTRA_FRAGMENT, PAGE)
                .putExtra("request_code", requestCode))
        }
    }
}
