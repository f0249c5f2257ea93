/*
 * Shows a swipeable gallery banner of daily pushed videos, opened through PushLauncher inside
 * FragmentAttachActivity with no arguments. The fragment binds its Koin view model to the layout,
 * then waits for dayPushList to emit, and each emission installs a fresh PushBannerAdapter over
 * that list. Page selections flow back into the view model's currentPosition, so layout bindings
 * can follow the centered item. PushBannerAdapter inflates one binding per item and hands each
 * VideoRes to it as item.
 */
package com.ralveza.ast.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.util.FragmentNavigator
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.qmuiteam.qmui.R
import com.ralveza.ast.data.bean.VideoRes
import com.ralveza.ast.databinding.AstActivityPushBinding
import com.ralveza.ast.databinding.AstItemPushBannerBinding
import com.ralveza.ast.vm.AstPushViewModel
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener
import app.ui.helpers.applyTransparentBar
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtils

class AstPushActivity : BaseVMFragment<AstActivityPushBinding, BaseViewModel>() {
    object PushLauncher {

        /**
         * Passes null as arguments, so the view model's state lambda below falls back to an empty
         * bundle.
         */
        fun launch(fragmentOrActivity: BaseVMFragment<*, *>) {
            FragmentNavigator.from(fragmentOrActivity)
                .start(
                    AstPushActivity::class.java.name,
                    FragmentAttachActivity::class.java,
                    null
                )
        }
    }

    /**
     * The state lambda gives the view model the fragment arguments, or an empty bundle when none
     * were set.
     */
    private val viewModel: AstPushViewModel by viewModel(state = { arguments ?: bundleOf() })
    /**
     * Exposes the typed view model under the base type the superclass expects.
     */
    override val mViewModel: BaseViewModel
        get() = viewModel

    companion object {
        const val initialPage = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTransparentBar(
            mToolBar,
        )
        // Passes false to the light-mode switch, which goes with the white title and white back
        // icon set next.
        StatusBarUtils.setLightMode(requireActivity(), false)
        mToolBar?.setTitle("每日剧推")?.setTextColor(Color.WHITE)
        mToolBar?.findViewById<ImageView>(R.id.qmui_topbar_item_left_back)
            ?.setImageResource(com.welsalia.modulecommon.R.drawable.ic_back_white)
        mViewBinding.setVm(viewModel)
        mViewBinding.setLifecycleOwner(viewLifecycleOwner)
        mViewBinding.banner.setBannerGalleryEffect(50, 20)
        mViewBinding.banner.setOnBannerListener { data, position ->
        }.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Only settled selections are tracked, and each one overwrites currentPosition in the
            // view model.
            override fun onPageSelected(position: Int) {
                viewModel.currentPosition.value = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // Every emission replaces the adapter rather than updating it, and registers the banner
        // with this fragment's lifecycle again before doing so.
        viewModel.dayPushList.observe(viewLifecycleOwner) {
            mViewBinding.banner.addBannerLifecycleObserver(this)
                .setAdapter(PushBannerAdapter(it), true)
        }
    }

    class PushBannerAdapter(data: List<VideoRes>) :
        BannerAdapter<VideoRes, BaseViewHolder>(data) {
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            // inflate through the binding's generated static inflate method
            val binding: AstItemPushBannerBinding = AstItemPushBannerBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, LayoutInflater.from(parent.context), parent, false) as AstItemPushBannerBinding
            // Gives the item root the parent's view tree lifecycle owner, so code that resolves an
            // owner from the item view finds the same one as the banner.
            binding.root.setViewTreeLifecycleOwner(parent.findViewTreeLifecycleOwner())
            return BaseViewHolder(binding)
        }

        /**
         * Only assigns the VideoRes to the binding's item variable; the cast holds because
         * onCreateHolder always builds an AstItemPushBannerBinding.
         */
        override fun onBindView(
            holder: BaseViewHolder,
            data: VideoRes,
            position: Int,
            size: Int,
        ) {

            (holder.binding as AstItemPushBannerBinding).item = data

        }
    }

}
