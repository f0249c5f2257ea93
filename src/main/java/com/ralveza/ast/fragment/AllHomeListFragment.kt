/*
 * Shows a three-column grid of video items that reloads when a RefreshEvent for position 0
 * arrives. The fragment registers with EventBus when its view is created and unregisters in
 * onDestroy. Each load shows a loading dialog, asks the view model for the list and hands the
 * result to the adapter. The keyword is written into the view model before each event-driven
 * reload.
 */
package com.ralveza.ast.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.ralveza.ast.R
import com.ralveza.ast.data.bean.VideoRes
import com.ralveza.ast.databinding.FragmentAllHomeListBinding
import com.ralveza.ast.dialog.LoadingDialogHolder
import com.ralveza.ast.vm.AllHomeViewModel
import event2.RefreshEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

 class AllHomeListFragment: BaseVMFragment<FragmentAllHomeListBinding, AllHomeViewModel>() {

    private val viewModel:AllHomeViewModel by viewModel()

    /**
     * Lazily created, so the adapter exists before the view first uses it. Clicks are passed to a
     * listener that holds this fragment.
     */
    private val hotAdapter: CommonAdapter<VideoRes> by lazy {
        object : CommonAdapter<VideoRes>(
            ListHelper.getSimpleItemCallback(),
            // data binding variable id of the item
            17,
            onItemClickListener = AllHomeItemClickListener(this)
        ) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.ast_item_home_hot2
            }
        }
    }

    /**
     * Returns the same Koin instance as viewModel, so the base class and this fragment share one
     * object.
     */
    override val mViewModel: AllHomeViewModel
        get() {
            return viewModel
        }

    private val loadingDialog by lazy {
        LoadingDialogHolder()
    }

    private fun loadData() {
        // If a dialog is already showing, a second call adds no dialog, because the holder ignores
        // it.
        loadingDialog.show(Color.parseColor("#1E1F2C"), requireActivity())
        viewModel.loadList {
            // A null result leaves the current list shown, but the dialog is still dismissed.
            it?.let {
                hotAdapter.submitList(it)
            }
            loadingDialog.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard stops unregistering a fragment that never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshEvent){
        // Events for any other position are ignored.
        if (event.position == 0) {
            viewModel.keyword.value = event.keyWord
            loadData()
        }
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        // EventBus throws if a subscriber registers twice, so this guard matters when the view is
        // created again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mViewBinding.vm = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mViewBinding.topRv.layoutManager = GridLayoutManager(requireContext(), 3)
        mViewBinding.topRv.adapter = hotAdapter
        loadData()
    }
}
