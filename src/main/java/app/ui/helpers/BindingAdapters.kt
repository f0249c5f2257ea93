/*
 * Supplies data-binding adapters: one fills a RecyclerView from layout attributes, the other
 * formats a Date into a TextView. Both are static so generated binding code can call them, and
 * with requireAll = false each runs even when only some of its attributes are set.
 */
package app.ui.helpers

import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.modulecommon.util.SetAdapterItemAdapter
import com.welsalia.modulecommon.util.SetAdapterItemCallback
import com.ralveza.ast.utils.VideoItemClickListener
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object BindingAdapters {

    @BindingAdapter(value = ["android:listitem", "android:data", "android:onItemClick"], requireAll = false)
    @JvmStatic
    fun setListItems(view: RecyclerView, @LayoutRes listItemRes: Int, list: List<Any>?, onItemClickListener: VideoItemClickListener?) {
        // The adapter is built only on the first binding and reused after that, so later listitem
        // or onItemClick values never reach an existing adapter; only the list is resubmitted.
        var adapter = view.adapter as CommonAdapter<Any>?
        if (adapter == null) {
            adapter = SetAdapterItemAdapter(
                listItemRes,
                onItemClickListener,
                SetAdapterItemCallback()
            )
            view.adapter = adapter
        }
        adapter.submitList(list)
    }

    @BindingAdapter(value = ["android:text", "pattern"], requireAll = false)
    @JvmStatic
    fun setDateText(textView: TextView, date: Date?, pattern: String?) {
        // A null date leaves whatever text the view already shows.
        if (date != null) {
            val simpleDateFormat = if (pattern != null) SimpleDateFormat(pattern, Locale.CHINA)
                else DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.CHINA)
            textView.text = simpleDateFormat.format(date)
        }
    }
}
