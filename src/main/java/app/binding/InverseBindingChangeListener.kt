/*
 * Passes every checked-state change of a CompoundButton to an InverseBindingListener, so data
 * binding can read the new value back.
 */
package app.binding

import android.widget.CompoundButton
import androidx.databinding.InverseBindingListener

/**
 * 选中状态变化时通知反向绑定
 */
class InverseBindingChangeListener(@JvmField val changeListener: InverseBindingListener) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        changeListener.onChange()
    }
}
