/*
 * Fragment that shows a picked video's duration and size, stores its path and title in
 * VideoToAudioViewModel, and starts playing it. The result data arrives through onActivityResult.
 * The binding receives the view model and the fragment in onActivityCreated, so layout bindings
 * can use both.
 */
package com.ralveza.ast.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.welsalia.base.arch.BaseVMFragment
import com.ralveza.ast.databinding.FragmentVideoToAudioBinding
import com.ralveza.ast.dialog.LoadingDialogHolder
import com.ralveza.ast.vm.VideoToAudioViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import playback.PlaybackManager
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Formatter

class VideoToAudioFragment : BaseVMFragment<FragmentVideoToAudioBinding, VideoToAudioViewModel>() {

    override val mViewModel: VideoToAudioViewModel by viewModel()
    /**
     * Kept as a Lazy so that LoadingDialogHolder is created only on first access through dialog.
     */
    val dialogLazy = lazy { LoadingDialogHolder() }
    private val dialog: LoadingDialogHolder by dialogLazy

    companion object {

        val PERMISSIONS = listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

    }

    override fun isSupportToolbar() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mToolBar?.setTitle("")
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 1001 with RESULT_OK is handled. Other results are passed to super and
        // otherwise ignored.
        if (requestCode == 1001 &&
            resultCode == Activity.RESULT_OK
        ) {

            data?.apply {

                //视频时长
                data?.extras?.apply {
                    // Bundle.getLong returns 0 for a missing key, so that case shows 00:00. For
                    // example, 3725000 ms gives 3725 s, which is 1 hour, 2 minutes and 5 seconds,
                    // shown as 01:02:05.
                    val duration = getLong("duration")
                    val totalSeconds = duration / 1000
                    val seconds = totalSeconds % 60
                    val minutes = totalSeconds / 60 % 60
                    val hours = totalSeconds / 3600
                    mViewBinding.tvShowDuration.text = "时间：" + if (hours > 0) {
                        Formatter().format("%02d:%02d:%02d", hours, minutes, seconds).toString()
                    } else {
                        Formatter().format("%02d:%02d", minutes, seconds).toString()
                    }
                }

                //视频大小
                data?.extras?.apply {
                    val size = getLong("size")
                    // #.00 always keeps two decimals. For example, 1536 bytes gives 1.50KB and 512
                    // bytes gives 512.00B. Exactly 1024 already moves up to the KB unit.
                    val format: NumberFormat = DecimalFormat("#.00")
                    mViewBinding.tvShowSize.text = "大小：" + when {
                        size == 0L -> "0B"
                        size < 1024 -> format.format(size.toDouble()) + "B"
                        size < 1048576 -> format.format(size / 1024.0) + "KB"
                        size < 1073741824 -> format.format(size / 1048576.0) + "MB"
                        else -> format.format(size / 1073741824.0) + "GB"
                    }
                }

                val title = data?.extras?.getString("title")
                val path = data?.extras?.getString("path")

                // The view model and the player are updated only when both title and path are
                // present.
                if (title != null && path != null) {

                    mViewModel.pathData.value = path
                    mViewModel.nameData.value = title

                    mViewBinding.videoPlayer.apply {

                        setGlobaEnable(true)

                        //设置视频信息显示
                        titleView?.setTitle(title)

                        //设置视频地址和标题
                        videoPath = path
                        videoTitle = title

                        play()

                        // PlaybackManager is set inactive right after playback starts.
                        PlaybackManager.getInstance().setActive(false)

                    }

                }

            }

        }

    }

}
