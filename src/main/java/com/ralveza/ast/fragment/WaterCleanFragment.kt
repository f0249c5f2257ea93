/*
 * Fragment whose binding receives the fragment itself and a WaterCleanViewModel, with the window
 * style applied when the activity is created.
 */
package com.ralveza.ast.fragment

import android.os.Bundle
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.ralveza.ast.databinding.FragmentWaterCleanBinding
import com.ralveza.ast.dialog.LoadingDialogHolder
import com.ralveza.ast.vm.WaterCleanViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import style.WindowStyleHelper

class WaterCleanFragment : BaseVMFragment<FragmentWaterCleanBinding, BaseViewModel>() {

    companion object {
        const val STATE_INIT = 0//初始化
    }

    val viewModelLazy = viewModel<WaterCleanViewModel>()
    /**
     * mViewModel is typed as BaseViewModel but backed by the WaterCleanViewModel delegate. That is
     * why the cast in onActivityCreated succeeds.
     */
    override val mViewModel: BaseViewModel by viewModelLazy
    val dialogLazy = lazy { LoadingDialogHolder() }
    private val mLoadingDialog: LoadingDialogHolder by dialogLazy

    override fun isSupportToolbar() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        WindowStyleHelper.applyTo(requireActivity())
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel as WaterCleanViewModel
        // The lifecycle owner is the fragment itself rather than viewLifecycleOwner.
        mViewBinding.lifecycleOwner = this
    }

}
