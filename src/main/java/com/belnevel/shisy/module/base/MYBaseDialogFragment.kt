/*
 * Base dialog fragment that owns a main-thread coroutine scope and a data binding. The framework
 * first calls onCreateDialog to build a dialog with no backgrounds, then onCreateView inflates the
 * binding and calls initView. onDetach cancels the scope, so coroutines launched through it stop
 * with the fragment.
 */
package com.belnevel.shisy.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.welsalia.base.util.ViewBindingUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import dialog.DialogKeyListener
import kotlin.coroutines.CoroutineContext

abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    val mainScope = MainScope()

    /**
     * Delegating to mainScope lets subclasses call launch directly on the fragment.
     */
    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    lateinit var mViewBinding: VB

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), theme)
        dialog.window!!.setBackgroundDrawable(null)
        dialog.window!!.decorView.background = null
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(DialogKeyListener(this))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mViewBinding = ViewBindingUtil.inflate(this, inflater, container)
        // initView runs only after mViewBinding is assigned, so subclasses can read the binding
        // there.
        initView()
        return mViewBinding.root
    }

    abstract fun initView()

    override fun onDetach() {
        super.onDetach()
        // Cancels this CoroutineScope, whose context is mainScope's, so jobs launched through
        // either one stop.
        cancel()
    }
}
