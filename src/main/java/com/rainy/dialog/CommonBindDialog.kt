package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A dialog whose content is the data-binding layout [layoutId]; [action] gets the binding and the
 * dialog once the view is made. [setWidthRatio] (or [widthScale]) sizes it as a share
 * of the screen width; [gravity] places it in the window.
 */
class CommonBindDialog<VB : ViewDataBinding> : BaseDialog() {

    var layoutId: Int = 0

    var action: ((VB, Dialog?) -> Unit)? = null

    /** How much the window behind is dimmed, 0..1; negative keeps the theme's. */
    var dimAmount = -1f

    var isCanceledOnTouchOutside = true

    /** The window's show/hide animation style; 0 keeps the theme's. */
    var animStyle = 0

    /** With [widthType] (or [heightType]) 2, the window is [width] (or [height]) pixels. */
    var width = 0
    var widthType = 0
    var height = 0
    var heightType = 0

    private var widthRatio = 0f

    private var gravity = Gravity.CENTER

    fun setWidthRatio(ratio: Float) {
        widthRatio = ratio
    }

    fun widthScale(scale: Float) = setWidthRatio(scale)

    fun setWidthScale(scale: Float) = setWidthRatio(scale)

    /** Whether the back key closes the dialog. */
    fun setBackCancelable(cancelable: Boolean) {
        isCancelable = cancelable
    }

    fun gravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setOutsideCancelable(cancelable: Boolean) {
        isCanceledOnTouchOutside = cancelable
    }

    fun setTouchOutsideCancelable(cancelable: Boolean) = setOutsideCancelable(cancelable)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A dialog that the system makes again (after a rotation) has no layout or action: it closes.
        if (layoutId == 0) {
            dismissAllowingStateLoss()
            return null
        }
        val binding: VB = DataBindingUtil.inflate<VB>(inflater, layoutId, container, false)
            ?: return inflater.inflate(layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        action?.invoke(binding, dialog)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        if (dimAmount >= 0f) window.setDimAmount(dimAmount)
        window.setGravity(gravity)
        if (animStyle != 0) window.setWindowAnimations(animStyle)
        val w = when {
            widthType == 2 -> width
            widthRatio > 0f -> (resources.displayMetrics.widthPixels * widthRatio).toInt()
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
        window.setLayout(w, if (heightType == 2) height else ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
