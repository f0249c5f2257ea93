/*
 * Shows VideoRes items in a three-column grid bound to LikeVm, which is created with this
 * fragment's arguments as its Koin parameter. onFragmentCreated sets up the system bar and
 * binding, starts refresh() and makes ivBack finish the host activity. A click on any item child
 * opens the details screen for that item.
 */
package com.ralveza.ast.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.ralveza.ast.R
import com.ralveza.ast.data.bean.VideoRes
import com.ralveza.ast.databinding.FragmentLikeCollectBinding
import com.ralveza.ast.vm.LikeVm
import adapter.ListAdapterFactory
import stateview.StateViewConfig
import statusbar.StatusBarUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LikeOrCollectFragment : BaseListFragment<FragmentLikeCollectBinding, LikeVm, VideoRes>() {

    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * The parameters lambda runs only when Koin first creates the view model, so later changes to
     * arguments do not reach it; a null arguments bundle is passed on as null.
     */
    private val viewModel by viewModel<LikeVm> {
        parametersOf(arguments)
    }

    override val mViewModel: LikeVm
        get() = viewModel

    override val layoutManager: RecyclerView.LayoutManager get() {
        return GridLayoutManager(requireContext(),3)
    }

    override val loadMoreType: LoadMoreType get() {
        return LoadMoreType.NONE
    }

    override val pageAdapter get() = adapter

    override fun isSupportToolbar(): Boolean = false

    override fun onItemChildClick(itemView: View, view: View, item: VideoRes, position: Int) {
        // The when has only an else branch, so every child view id leads to the same launch.
        when(view.id){
            else ->  {
                AstDetailsActivity.DetailsLauncher.launch(this,item)
            }
        }
    }
    private val adapter = ListAdapterFactory.createPageAdapter(this, 17, R.layout.ast_item_home_like, 0, 28)

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        super.onFragmentCreated(view, savedInstanceState)
        StatusBarUtils.initSystemBar(requireActivity())
        mViewBinding.page = this
        mViewBinding.vm = viewModel
        mViewBinding.lifecycleOwner = this
        viewModel.refresh()
        mViewBinding.ivBack.setOnClickListener {
            activity?.finish()
        }
    }
    override val stateViewBuilder: StateViewConfig.StateViewBuilder get() {
        return super.stateViewBuilder.apply {
            // apply returns the same base builder, so only the empty layout is swapped and the
            // other state-view settings are kept.
            emptyLayout = R.layout.empty_list_layout
        }
    }
}
