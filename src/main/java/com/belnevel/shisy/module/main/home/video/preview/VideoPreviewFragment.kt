/*
 * Plays the preview's media path in a looping player that starts as soon as it is prepared. The
 * view model is built from the arguments, and the binding receives both the view model and the
 * fragment. The player comes from a lazily built PlayerHolder, which onDestroy stops and releases.
 */
package com.belnevel.shisy.module.main.home.video.preview

import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.belnevel.shisy.databinding.FragmentVideoPreviewBinding
import com.belnevel.shisy.module.base.MYBaseFragment
import com.belnevel.shisy.util.PlayerHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class VideoPreviewFragment : MYBaseFragment<FragmentVideoPreviewBinding, VideoPreviewViewModel>() {

    override val mViewModel: VideoPreviewViewModel by viewModel { parametersOf(arguments) }

    private val playerHolder: PlayerHolder by lazy { PlayerHolder(requireContext()) }

    override fun isSupportToolbar() = false

    override fun shouldPadStatusBar(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.setViewModel(mViewModel)
        mViewBinding.setLifecycleOwner(this)
        mViewBinding.setPage(this)
        with(playerHolder) {
            val playerView = mViewBinding.videoPlayer
            val uri = Uri.parse(mViewModel.pathOrUri)
            playerView.player = player
            // Reads go through the holder's cache and fill it from a DefaultDataSource, which
            // handles local file and content URIs as well as network ones.
            val mediaSource = ProgressiveMediaSource.Factory(
                CacheDataSource.Factory().setCache(cacheLazy.value)
                    .setUpstreamDataSourceFactory(DefaultDataSource.Factory(requireContext()))
            ).createMediaSource(MediaItem.fromUri(uri))
            player.setMediaSource(mediaSource)
            player.repeatMode = Player.REPEAT_MODE_ALL
            player.playWhenReady = true
            player.prepare()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        with(playerHolder) {
            // A released player cannot be used again, so this must stay the last use of the
            // holder.
            player.stop()
            player.release()
        }
    }

}
