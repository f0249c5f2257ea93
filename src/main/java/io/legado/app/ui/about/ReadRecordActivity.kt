package io.legado.app.ui.about

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import io.legado.app.base.adapter.ItemViewHolder

/** The reading records page; a tap on a record closes the page, as does its clean button. */
class ReadRecordActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun onCleanBtnClicked(activity: ReadRecordActivity, v: View?) {
            activity.finish()
        }
    }

    class RecordAdapter(val activity: ReadRecordActivity) {
        companion object {
            @JvmStatic
            fun onItemViewClick(adapter: RecordAdapter, holder: ItemViewHolder, v: View) {
                adapter.activity.finish()
            }
        }
    }
}
