package popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/** The text-to-speech popup of the audio editor: the layout [layoutId]; a tap on it goes to [listener]. */
class TextToAudioPopWindow(context: Context, layoutId: Int, listener: View.OnClickListener) :
    PopupWindow(
        LayoutInflater.from(context).inflate(layoutId, null),
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    ) {
    init {
        contentView.setOnClickListener(listener)
    }
}
