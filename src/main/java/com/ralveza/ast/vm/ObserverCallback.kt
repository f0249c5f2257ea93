package com.ralveza.ast.vm

import androidx.lifecycle.Observer
import io.legado.app.ui.association.AddToBookshelfDialog

class ObserverCallback(
        val callback: (Any?) -> Unit,
        val type: Int
    ) : Observer<Any?> {
        /**
         * Only type 0 skips AddToBookshelfDialog; every other value, negatives included, goes
         * through its handler.
         */
        override fun onChanged(value: Any?) {
            when (type) {
                0 -> callback(value)  // type 0 passes the value straight to the callback
                else -> AddToBookshelfDialog.onObserverChanged(
                    value,
                    callback
                ) // other types are handled by AddToBookshelfDialog
            }
        }
    }
