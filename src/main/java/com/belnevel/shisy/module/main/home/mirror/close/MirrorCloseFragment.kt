/*
 * Shows the page that follows the end of mirroring. The layout is bound to this fragment, to its
 * view model and to its lifecycle, and the toolbar gets a fixed title when one is present.
 */
package com.belnevel.shisy.module.main.home.mirror.close

import android.os.Bundle
import com.welsalia.base.arch.BaseViewModel
import com.belnevel.shisy.databinding.FragmentMirrorCloseBinding
import com.belnevel.shisy.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class MirrorCloseFragment : MYBaseFragment<FragmentMirrorCloseBinding, MirrorCloseViewModel>() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    private val viewModel by viewModel<MirrorCloseViewModel>()

    override val mViewModel: MirrorCloseViewModel
        get() = viewModel

    override fun shouldPadStatusBar() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // mViewBinding is touched only after super.onActivityCreated has returned.
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this
        // mToolBar is nullable, so the title is set only when the base class supplies a toolbar.
        mToolBar?.setTitle("镜像结束")
    }
}
