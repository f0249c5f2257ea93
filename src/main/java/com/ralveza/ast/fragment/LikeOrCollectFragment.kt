package com.ralveza.ast.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.ralveza.ast.R
import com.ralveza.ast.data.bean.VideoRes
import com.ralveza.ast.vm.LikeVm
import listadapter.ListAdapterFactory
import stateview.StateViewConfig
import statusbar.StatusBarUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LikeOrCollectFragment : BaseListFragment() {

    companion object {
        const val VIEW_TYPE = 0
    }

    private val viewModel by viewModel<LikeVm> {
        // The fragment arguments are handed to LikeVm, so that Bundle decides what this list
        // loads.
        parametersOf(arguments)
    }

    override val mViewModel: BaseViewModel
        get() = viewModel

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // A three-column grid.
        return GridLayoutManager(requireContext(),3)
    }

    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

    override fun getListAdapter() = adapter

    override val isSupportToolbar: Boolean
        get() = false

    override fun onItemClick(itemView: View, view: View, item: Any?, position: Int) {
        // The cast throws if item is null or not a VideoRes.
        item as VideoRes
        when(view.id){
            else ->  {
                AstDetailsActivity.DetailsLauncher.launch(this,item)
            }
        }
    }
    private val adapter = ListAdapterFactory.createPageAdapter(this, 17, R.layout.ast_item_home_like, 0, 28)

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        StatusBarUtils.setStatusBar(requireActivity())
        mViewBinding.page = this
        mViewBinding.vm = viewModel
        mViewBinding.lifecycleOwner = this
        // refresh() runs after the binding fields are set, so the loaded data reaches views that
        // are already bound.
        viewModel.refresh()
        mViewBinding.ivBack.setOnClickListener {
            activity?.finish()
        }
    }
    override fun getStateViewBuilder(): StateViewConfig.StateViewBuilder {
        return super.getStateViewBuilder().apply {
            emptyLayout = R.layout.empty_list_layout
        }
    }
}
