/*
 * Wires one tagged view's click to a save sequence run in the page's lifecycle scope. Setting page
 * marks a dirty bit and schedules a rebind, and executeBindings installs or removes the click
 * listener depending on whether a page is present; the view model is only stored.
 */
package com.ralveza.ast.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.lifecycleScope
import com.ralveza.ast.BR
import com.ralveza.ast.R
import com.ralveza.ast.fragment.AnalysisVideoFragment
import com.ralveza.ast.fragment.MediaScanSuspendAction
import com.ralveza.ast.fragment.SaveFailureSuspendAction
import com.ralveza.ast.fragment.SaveVideoEntityAction
import com.ralveza.ast.vm.AnalysisVideoViewModel
import com.video.player.lib.view.VideoPlayerTrackView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The save button (binding_1) stores the analysed video in "my works" (SaveVideoEntityAction),
 * then tells the gallery (MediaScanSuspendAction); a failure goes to SaveFailureSuspendAction.
 */
class FragmentAnalysisVideoBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentAnalysisVideoBinding(bindingComponent, root, 0, bindings[2] as VideoPlayerTrackView) {

    /**
     * Three slots: the root at 0, the tagged view at 1, and videoView at 2, which the superclass
     * receives.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

    private val mboundView1 = bindings[1] as View

    /**
     * Starts at zero rather than all ones; the init block sets 0x4 and then requests the first
     * rebind.
     */
    private var mDirtyFlags = 0L

    init {
        (bindings[0] as View).tag = null
        mboundView1.tag = null
        setRootTag(root)
        invalidateAll()
    }

    private fun save() {
        val page = mPage ?: return
        // The coroutine belongs to the page's lifecycle, so leaving the page cancels the sequence;
        // MediaScanSuspendAction runs only if SaveVideoEntityAction returned normally.
        page.lifecycleScope.launch {
            try {
                SaveVideoEntityAction(page)()
                MediaScanSuspendAction(page)()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine ends normally instead of reporting it
                // as a save failure.
                throw e
            } catch (e: Throwable) {
                SaveFailureSuspendAction(page)(e)
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as AnalysisVideoFragment?)
            BR.viewModel -> setViewModel(variable as AnalysisVideoViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: AnalysisVideoFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: AnalysisVideoViewModel?) {
        // No dirty bit, notification or rebind, since no view reads the view model.
        mViewModel = viewModel
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        // 0x1 comes from setPage and 0x4 from invalidateAll. Example: setPage(null) sets 0x1, so
        // the listener is replaced by null and a later click does nothing.
        if (dirtyFlags and 0x5L != 0L) {
            mboundView1.setOnClickListener(if (mPage != null) View.OnClickListener { save() } else null)
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.videoView, 2)
        }
    }
}
