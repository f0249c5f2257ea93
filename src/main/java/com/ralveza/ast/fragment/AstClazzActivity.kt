/*
 * Shows one category's dramas in a grid: the view model is built from the host activity's intent
 * extras, the grid adapter is created lazily on first use, and the fragment observes the view
 * model's list and submits each new one to the adapter.
 */
package com.ralveza.ast.fragment

import adapter.OnItemChildClickListener
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.ralveza.ast.R
import com.ralveza.ast.data.bean.VideoRes
import com.ralveza.ast.databinding.AstActivityClazzBinding
import com.ralveza.ast.vm.AstClazzViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The category page opened by AstHomeFragment.openClazz, hosted in FragmentAttachActivity; the
 * "position" extra picks the category, whose name is the title and whose dramas
 * ([AstClazzViewModel.videoList]) fill a 3-column grid; a tap opens the drama's details.
 */
class AstClazzActivity : BaseVMFragment<AstActivityClazzBinding, AstClazzViewModel>() {

    /**
     * Koin hands these extras to the view model as its saved state; with no extras an empty bundle
     * is used instead.
     */
    override val mViewModel: AstClazzViewModel by viewModel(state = { requireActivity().intent.extras ?: bundleOf() })

    private val adapter by lazy {
        val listener = object : OnItemChildClickListener {
            override fun onItemChildClick(itemView: View, view: View, item: Any, position: Int) {
                // The adapter holds only VideoRes items, so the cast matches the item type.
                AstDetailsActivity.DetailsLauncher.launch(this@AstClazzActivity, item as VideoRes)
            }
        }
        object : CommonAdapter<VideoRes>(ListHelper.getSimpleItemCallback(), 17, onItemClickListener = listener) {
            override fun getLayoutId(viewType: Int): Int = R.layout.ast_item_home_hot2
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mToolBar?.setTitle(mViewModel.categoryName)
        mViewBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        mViewBinding.recyclerView.adapter = adapter
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // re-created view does not stack observers.
        mViewModel.videoList.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }
}
