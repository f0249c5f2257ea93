package com.ralveza.ast.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.welsalia.base.arch.BaseVMFragment
import com.ralveza.ast.databinding.AstActivityClazzBinding
import com.ralveza.ast.vm.AstClazzViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The category page opened by AstHomeFragment.openClazz, hosted in FragmentAttachActivity; the
 * "position" extra picks the category, whose name is the title.
 */
class AstClazzActivity : BaseVMFragment<AstActivityClazzBinding, AstClazzViewModel>() {

    override val mViewModel: AstClazzViewModel by viewModel(state = { requireActivity().intent.extras ?: bundleOf() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mToolBar?.title = mViewModel.categoryName
    }
}
