/*
 * Routes a click by type, casting the three bound objects to what that branch needs: 0 reports a
 * child click on a list item, and any other value forwards to TocRegexAdapter.b.
 */
package app.ui.helpers

import adapter.OnItemChildClickListener
import android.view.View
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.modulecommon.util.SetAdapterItemAdapter
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.ui.book.toc.rule.TxtTocRuleDialog

/**
 * Click dispatcher with bound parameters
 */
class ClickDispatcher(
    private val type: Int,
    private val first: Any,
    private val second: Any,
    private val third: Any
) : View.OnClickListener {
    @Override
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val holder = first as BaseViewHolder
                val adapter = second as SetAdapterItemAdapter
                val listener = third as OnItemChildClickListener
                val pos = holder.adapterPosition
                // Negative positions, such as -1, and positions past the item count are skipped,
                // so getItem is only called in range; the clicked view is passed as both view
                // arguments.
                if (pos >= 0 && pos < adapter.itemCount) listener.onItemChildClick(v, v, adapter.getItem(pos), pos)
            }
            else -> TxtTocRuleDialog.TocRegexAdapter.b(first as TxtTocRuleDialog.TocRegexAdapter, second as ItemViewHolder, third as TxtTocRuleDialog, v)
        }
    }
}
