/*
 * Plays the video in the view model's analysisData in a full-page player with no toolbar. After
 * the activity is created, it binds the page and view model into the layout. It acts only when
 * analysisData is present: it resets the shared PlaybackManager, gives the player the content url
 * and title, logs the url, starts playback and calls setActive(false). Pause, resume and destroy
 * are then passed on to the same PlaybackManager singleton reached through getInstance().
 */
package com.ralveza.ast.fragment

import android.os.Bundle
import com.welsalia.base.arch.BaseVMFragment
import com.ralveza.ast.databinding.FragmentAnalysisVideoBinding
import com.ralveza.ast.vm.AnalysisVideoViewModel
import com.video.player.lib.view.VideoPlayerTrackView
import logging.AppLog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import playback.PlaybackManager

class AnalysisVideoFragment :
    BaseVMFragment<FragmentAnalysisVideoBinding, AnalysisVideoViewModel>() {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Koin builds the view model with this fragment's arguments bundle as its parameter, and that
     * bundle may be null.
     */
    override val mViewModel: AnalysisVideoViewModel by viewModel { parametersOf(arguments) }

    override fun isSupportToolbar(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reading the delegated property creates the view model here, before it is stored in the
        // binding.
        mViewModel
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this


        if (mViewModel.analysisData != null) {
            PlaybackManager.getInstance().reset()
            mViewBinding.videoView.setGlobaEnable(true)

            // Hand the video address and title to the player and its title bar
            val player: VideoPlayerTrackView = mViewBinding.videoView
            // The same url goes both to the player's videoPath and to the log below.
            val url = mViewModel.analysisData!!.content.url
            val title = mViewModel.analysisData!!.content.title
            player.titleView?.setTitle(title)
            player.videoPath = url
            player.videoTitle = title

            AppLog.tag("视频地址")
            AppLog.debug(mViewModel.analysisData!!.content.url)
            // play() is called only after videoPath and videoTitle are set, so playback starts
            // with this url.
            mViewBinding.videoView.play()

            PlaybackManager.getInstance().setActive(false)
        }


    }

    /**
     * Each lifecycle callback is forwarded to the PlaybackManager only after the superclass call.
     */
    override fun onPause() {
        super.onPause()

        PlaybackManager.getInstance().onPause()
    }

    override fun onResume() {
        super.onResume()
        PlaybackManager.getInstance().onResume()
    }


    override fun onDestroy() {
        super.onDestroy()
        PlaybackManager.getInstance().onDestroy()
    }
}
