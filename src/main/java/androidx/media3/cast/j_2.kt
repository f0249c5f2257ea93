package androidx.media3.cast

import android.view.View
import com.huawei.hms.audioeditor.ui.editor.clip.AudioClipsActivity

/** Click listener that runs the handler selected by [kind] against [target]. */
class j_2(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // 6: a tap on the text-to-speech popup closes it
            6 -> (target as AudioClipsActivity).N0?.dismiss()
        }
    }
}
