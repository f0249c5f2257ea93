/*
 * Contract for an item exposing its layout resource and binding step.
 */
package ui.binding

import androidx.databinding.ViewDataBinding

interface BindableItem<T : ViewDataBinding> {
    fun getLayoutId(): Int
    fun bind()
}
