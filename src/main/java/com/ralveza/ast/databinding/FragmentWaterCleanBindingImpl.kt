/*
 * Turns a click on the submit button into a link submission run on the page's lifecycle scope.
 * executeBindings attaches the listener only while a page is set. submit reads the trimmed field
 * text, shows the loading dialog and runs WaterCleanSignedSubmitAction. It then passes the
 * action's result to AnalysisResultHandler, or any error to AnalysisErrorHandler. The view model
 * is stored but not read here.
 */
package com.ralveza.ast.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.lifecycleScope
import com.ralveza.ast.BR
import com.ralveza.ast.R
import com.ralveza.ast.data.bean.AnalysisDataResult
import com.ralveza.ast.fragment.AnalysisErrorHandler
import com.ralveza.ast.fragment.AnalysisResultHandler
import com.ralveza.ast.fragment.WaterCleanFragment
import com.ralveza.ast.fragment.WaterCleanSignedSubmitAction
import com.ralveza.ast.vm.WaterCleanViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The submit button (binding_1) sends the share link: loading dialog, signed request to the
 * watermark server, then AnalysisResultHandler with the answer or AnalysisErrorHandler.
 */
class FragmentWaterCleanBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentWaterCleanBinding(bindingComponent, root, 0, bindings[2] as EditText, bindings[1] as TextView) {

    /**
     * Three slots: 0 and 1 come from tags, and 2 comes from et_url in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

    /**
     * Initialized before init runs invalidateAll, so the 0x4 set there is kept.
     */
    private var mDirtyFlags = 0L

    init {
        (bindings[0] as View).tag = null
        tvSubmit.tag = null
        setRootTag(root)
        invalidateAll()
    }

    private fun submit() {
        val page = mPage ?: return
        // Read at click time; blank input becomes an empty string and is still sent.
        val url = etUrl.text.toString().trim()
        page.dialogLazy.value.show(ContextCompat.getColor(page.requireContext(), R.color.watertools_accent), page.requireActivity())
        // The timestamp is taken at the click, before the coroutine starts, and passed to the
        // action along with the link.
        val timestamp = System.currentTimeMillis().toString()
        page.lifecycleScope.launch {
            val result = try {
                WaterCleanSignedSubmitAction(url, page, timestamp)()
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the scope, for example when the page is destroyed,
                // ends the coroutine and is not reported as an analysis error.
                throw e
            } catch (e: Throwable) {
                // Every other throwable from the action goes to the error handler, and the result
                // handler is skipped.
                AnalysisErrorHandler(page)(e)
                return@launch
            }
            // Runs only after a normal return; a null result is passed on as null.
            AnalysisResultHandler(page)(result as AnalysisDataResult?)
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
            BR.page -> setPage(variable as WaterCleanFragment?)
            BR.viewModel -> setViewModel(variable as WaterCleanViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: WaterCleanFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: WaterCleanViewModel?) {
        mViewModel = viewModel
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        if (dirtyFlags and 0x5L != 0L) {
            tvSubmit.setOnClickListener(if (mPage != null) View.OnClickListener { submit() } else null)
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.et_url, 2)
        }
    }
}
