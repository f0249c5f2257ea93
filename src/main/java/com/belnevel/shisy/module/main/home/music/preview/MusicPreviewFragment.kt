/*
 * Plays the preview file through an AudioPlayer, driven by the view model. The isPlaying LiveData
 * starts or pauses the player, and the seek bar seeks it. A loop copies the playback position into
 * progress once a second unless the user is dragging. If the player cannot load the file path, a
 * toast is shown and the page goes back.
 */
package com.belnevel.shisy.module.main.home.music.preview

import android.os.Bundle
import android.widget.SeekBar
import app.util2.ToastHelper
import com.belnevel.shisy.common.AudioPlayer
import com.belnevel.shisy.databinding.FragmentMusicPreviewBinding
import com.belnevel.shisy.module.base.MYBaseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MusicPreviewFragment : MYBaseFragment<FragmentMusicPreviewBinding, MusicPreviewViewModel>() {
    override fun shouldPadStatusBar() = false
    override val mViewModel by viewModel<MusicPreviewViewModel> { parametersOf(arguments) }
    override fun isSupportToolbar() = false
    /**
     * True while the user drags the seek bar, so the polling loop does not overwrite the thumb
     * position mid-drag.
     */
    var isSeeking = false
    val audioPlayer by lazy { AudioPlayer(requireContext()) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this

        runCatching {
            // The !! throws when the bundle gave no path, and runCatching routes that, like any
            // init failure, to the toast and back navigation.
            audioPlayer.init(listOf(mViewModel.filePath!!))
        }.onFailure {
            ToastHelper.showToast(this, "资源加载失败")
            onToolbarBackPress()
            // Returning here skips the observer and polling loop below, which both use the player.
            return
        }

        // Set before observing, so the first delivered value starts playback.
        mViewModel.isPlaying.value = true
        mViewModel.isPlaying.observe(viewLifecycleOwner) {
            if (!it) {
                audioPlayer.player.pause()
            } else {
                audioPlayer.player.start()
            }
        }

        mViewBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isSeeking = false
                // Seeks only on release, then publishes the position at once instead of waiting up
                // to a second for the next poll.
                audioPlayer.player.seekTo(seekBar.progress)
                mViewModel.progress.value = seekBar.progress
            }
        })

        launch {
            delay(1000)
            while (true) {
                if (!isSeeking) {
                    mViewModel.progress.value = audioPlayer.player.currentPosition
                }
                delay(1000)
            }
        }
    }

    override fun onDestroy() {
        // Any exception from stop is dropped so that release still runs.
        runCatching { audioPlayer.player.stop() }
        audioPlayer.player.release()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
