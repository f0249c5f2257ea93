/*
 * Lists saved records with no paging and a custom empty layout. The user can delete a record after
 * confirming, or open it in AddRecordFragment. The list reloads on creation and whenever an
 * EmptyEvent is posted on the EventBus, so other screens can trigger a refresh without a reference
 * to this one.
 */
package com.ralveza.ast.fragment

import adapter.ListAdapterFactory
import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.ralveza.ast.R
import com.ralveza.ast.data.bean.RecordBean
import com.ralveza.ast.databinding.FragmentRecordBinding
import com.ralveza.ast.dialog.MessageDialog
import com.ralveza.ast.vm.RecordVm
import event2.EmptyEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import stateview.StateViewConfig
import statusbar.StatusBarUtils

class RecordFragment : BaseListFragment<FragmentRecordBinding, RecordVm, RecordBean>() {

    override val mViewModel by viewModel<RecordVm>()
    override val pageAdapter = ListAdapterFactory.createPageAdapter(this, 42, R.layout.item_record, 30, 24)
    override val loadMoreType: LoadMoreType = LoadMoreType.NONE
    override fun isSupportToolbar(): Boolean = false
    override val stateViewBuilder: StateViewConfig.StateViewBuilder
        get() = super.stateViewBuilder.apply { emptyLayout = R.layout.empty_list_layout }

    override fun onItemChildClick(itemView: View, view: View, item: RecordBean, position: Int) {
        // Only the delete icon asks for confirmation; a tap on any other child view opens the
        // record for editing.
        if (view.id == R.id.iv_del) {
            MessageDialog().apply {
                textSetter = DeleteConfirmTextBinder
                confirmAction = RecordDeleteAction(this@RecordFragment, item)
            }.show(this)
        } else {
            AddRecordFragment.launch(this, item)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EmptyEvent) {
        mViewModel.refresh()
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        StatusBarUtils.initSystemBar(requireActivity())
        EventBus.getDefault().register(this)

        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        mViewModel.refresh()
    }

    override fun onDestroyView() {
        // This matches the register call in onFragmentCreated. Greenrobot's EventBus throws if a
        // subscriber that is already registered registers again, so a recreated view depends on
        // this pairing.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
