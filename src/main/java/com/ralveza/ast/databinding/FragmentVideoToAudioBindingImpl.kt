/*
 * Connects the pick and extract buttons of the video-to-audio screen to the page. executeBindings
 * installs both click listeners only while a page is set. The pick listener requests storage
 * permissions, and the extract listener runs extractAudio. extractAudio reads the path and name
 * from the view model at click time and extracts the audio track off the main thread. On success
 * it registers the new file with the media scanner and shows a toast with its path. No observable
 * fields are tracked.
 */
package com.ralveza.ast.databinding

import android.media.MediaScannerConnection
import android.os.Environment
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.lifecycleScope
import app.util2.ToastHelper
import com.ralveza.ast.BR
import com.ralveza.ast.R
import com.ralveza.ast.fragment.ExtractAudioCallback
import com.ralveza.ast.fragment.VideoToAudioFragment
import com.ralveza.ast.fragment.CameraPermissionDeniedAction
import com.ralveza.ast.fragment.VideoToAudioNavigateToListAction
import com.welsalia.permission.PermissionRequester
import com.ralveza.ast.utils.AudioTrackExtractor
import com.ralveza.ast.vm.VideoToAudioViewModel
import com.video.player.lib.view.VideoPlayerTrackView
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The pick button (binding_1) opens the local video list; the extract button (binding_2) writes
 * the picked video's audio track to Music/<name>.m4a in the app's storage, failures going to
 * ExtractAudioCallback.
 */
class FragmentVideoToAudioBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentVideoToAudioBinding(
    bindingComponent, root, 0,
    bindings[4] as TextView, bindings[5] as TextView, bindings[3] as VideoPlayerTrackView
) {

    /**
     * Six slots: 0 to 2 come from tags, and 3 to 5 come from sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds))

    private val mboundView1 = bindings[1] as View
    private val mboundView2 = bindings[2] as View

    /**
     * Declared before init, so this initializer does not overwrite the flags set by the
     * invalidateAll call in init.
     */
    private var mDirtyFlags = 0L

    init {
        (bindings[0] as View).tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        setRootTag(root)
        invalidateAll()
    }

    private fun extractAudio() {
        val page = mPage ?: return
        // A missing view model or value becomes an empty path, which is still handed to the
        // extractor.
        val path = mViewModel?.pathData?.value.orEmpty()
        // Drops the last extension and adds .m4a: "clip.v2.mp4" gives "clip.v2.m4a", "movie" with
        // no dot gives "movie.m4a", and an empty name gives ".m4a".
        val outputAudioName = mViewModel?.nameData?.value.orEmpty().substringBeforeLast('.') + ".m4a"
        val callback = ExtractAudioCallback(page, outputAudioName, path)
        // The output goes into the app-specific Music directory on external storage.
        val outFile = File(page.requireContext().getExternalFilesDir(Environment.DIRECTORY_MUSIC), outputAudioName)
        // The dialog is shown before the coroutine starts, so it covers the whole extraction.
        page.dialogLazy.value.show(ContextCompat.getColor(page.requireContext(), R.color.watertools_accent), page.requireActivity())
        page.lifecycleScope.launch {
            // The extraction runs on the IO dispatcher. The rest of the block resumes on
            // lifecycleScope's main thread, and all of it is cancelled if the page's lifecycle is
            // destroyed.
            val code = withContext(Dispatchers.IO) { AudioTrackExtractor.extract(path, outFile) }
            // Any code other than SUCCESS goes to the callback along with the code, and the
            // success steps below are skipped.
            if (code != AudioTrackExtractor.SUCCESS) {
                callback.onExtractFailed(code)
                return@launch
            }
            page.dialogLazy.value.dismiss()
            // Scanning adds the file to the media store so other apps can see it; no completion
            // listener is passed.
            MediaScannerConnection.scanFile(page.requireContext(), arrayOf(outFile.absolutePath), null, null)
            ToastHelper.showToast(page, "音频已保存至：" + outFile.absolutePath)
        }
    }

    override fun invalidateAll() {
        // 0x4 is the "all" bit and page changes set 0x1; executeBindings checks both with the mask
        // 0x5.
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as VideoToAudioFragment?)
            BR.viewModel -> setViewModel(variable as VideoToAudioViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: VideoToAudioFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: VideoToAudioViewModel?) {
        // No flag and no rebind: the view model is read only when extract is clicked, so the
        // newest one is used anyway.
        mViewModel = viewModel
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        if (dirtyFlags and 0x5L != 0L) {
            // Both listeners capture this page; setting a new page rebinds and replaces them.
            val page = mPage
            // The video list opens once the storage permissions are granted; refused,
            // CameraPermissionDeniedAction tells so.
            mboundView1.setOnClickListener(if (page != null) View.OnClickListener {
                PermissionRequester.requestPermissions(page, VideoToAudioFragment.PERMISSIONS, "权限说明：用于读取内外部存储，\n用于选择本地视频",
                    CameraPermissionDeniedAction(page), VideoToAudioNavigateToListAction(page))
            } else null)
            mboundView2.setOnClickListener(if (page != null) View.OnClickListener { extractAudio() } else null)
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.videoPlayer, 3)
            put(R.id.tv_show_duration, 4)
            put(R.id.tv_show_size, 5)
        }
    }
}
