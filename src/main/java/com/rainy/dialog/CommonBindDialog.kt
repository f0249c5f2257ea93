package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A dialog whose content is the data-binding layout [layoutId]; [action] gets the binding and the
 * dialog once the view is made. [setWidthRatio] sizes it as a share of the screen width.
 */
class CommonBindDialog : BaseDialog() {

    var layoutId: Int = 0

    var action: Function2<*, Dialog?, Unit>? = null

    private var widthRatio = 0f

    private var outsideCancelable = true

    fun setWidthRatio(ratio: Float) {
        widthRatio = ratio
    }

    fun setOutsideCancelable(cancelable: Boolean) {
        outsideCancelable = cancelable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        @Suppress("UNCHECKED_CAST")
        (action as Function2<ViewDataBinding, Dialog?, Unit>?)?.invoke(binding, dialog)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(outsideCancelable)
        if (widthRatio > 0f) {
            dialog.window?.setLayout(
                (resources.displayMetrics.widthPixels * widthRatio).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
