package com.welsalia.base.arch

import androidx.viewbinding.ViewBinding

/**
 * A [BaseFragment] with a view model; subclasses supply it as [mViewModel].
 */
abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB>() {

    abstract val mViewModel: VM
}
