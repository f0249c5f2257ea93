package com.ralveza.ast.fragment

import android.os.Bundle
import com.welsalia.base.arch.BaseVMFragment
import com.ralveza.ast.databinding.FragmentAnalysisVideoBinding
import com.ralveza.ast.vm.AnalysisVideoViewModel
import ly.g_2
import m40.a_2
import org.koin.androidx.viewmodel.ext.android.viewModel
import oy.c

class AnalysisVideoFragment :
    BaseVMFragment<FragmentAnalysisVideoBinding, AnalysisVideoViewModel>() {
    companion object {
        const val defaultIndex = 0
    }

    override val mViewModel: AnalysisVideoViewModel by viewModel { e30.b_2.a(arguments) }

    override fun isSupportToolbar(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewModel
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this


        // Everything below runs only when analysisData is present, which is what makes the `!!`
        // reads safe; otherwise the player is left unset.
        if (mViewModel.analysisData != null) {
            c.f().b()
            mViewBinding.videoView.setGlobaEnable(true)

            // Hand the video address and title to the player and its title bar
            val player: g_2 = mViewBinding.videoView
            // The same url goes both to the player's d_3 and to the a_2.a.c call below.
            val url = mViewModel.analysisData!!.content.url
            val title = mViewModel.analysisData!!.content.title
            player.a?.setTitle(title)
            player.d_3 = url
            player.e = title

            a_2.a.g("视频地址")
            a_2.a.c(mViewModel.analysisData!!.content.url)
            mViewBinding.videoView.k()

            c.f().a(false)
        }


    }

    /**
     * Each lifecycle callback is forwarded to c.f() only after the superclass call.
     */
    override fun onPause() {
        super.onPause()

        c.f().onPause()
    }

    override fun onResume() {
        super.onResume()
        c.f().onResume()
    }


    override fun onDestroy() {
        super.onDestroy()
        c.f().onDestroy()
    }
}
