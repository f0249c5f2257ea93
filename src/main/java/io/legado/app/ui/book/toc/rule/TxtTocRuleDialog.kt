package io.legado.app.ui.book.toc.rule

import android.view.View
import androidx.fragment.app.DialogFragment
import io.legado.app.base.adapter.ItemViewHolder

/** A plain dialog of the txt table-of-contents rules; a click on one of its rules closes it. */
class TxtTocRuleDialog : DialogFragment() {

    /** The dialog's list of rules. */
    class TocRegexAdapter {
        companion object {
            @JvmStatic
            fun b(adapter: TocRegexAdapter, holder: ItemViewHolder, dialog: TxtTocRuleDialog, v: View) {
                dialog.dismiss()
            }
        }
    }
}
