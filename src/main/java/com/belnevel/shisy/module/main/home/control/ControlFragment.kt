/*
 * A full-screen page with no toolbar and no status-bar padding. Its only interaction is a back
 * image that closes the page through FragmentNavigator.
 */
package com.belnevel.shisy.module.main.home.control

import android.os.Bundle
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.FragmentNavigator
import com.belnevel.shisy.databinding.FragmentControlBinding
import com.belnevel.shisy.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtils

class ControlFragment : MYBaseFragment<FragmentControlBinding, ControlViewModel>() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    private val viewModel by viewModel<ControlViewModel>()


    override val mViewModel: ControlViewModel
        get() = viewModel

    override fun isSupportToolbar() = false

    override fun shouldPadStatusBar() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The system bar is set up before the base class's own setup in super.onActivityCreated
        // runs.
        StatusBarUtils.initSystemBar(requireActivity())
        super.onActivityCreated(savedInstanceState)
        // With a lifecycle owner set, the layout's data bindings can observe LiveData for as long
        // as this fragment is alive.
        mViewBinding.lifecycleOwner = this
        mViewBinding.imgBack.setOnClickListener {
            val navigator = FragmentNavigator.from(this)
            navigator.finish()
        }
    }
}
