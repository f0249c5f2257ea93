package actions;

import android.view.View;

import com.huawei.hms.audioeditor.ui.R;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioTextToSpeechPanelFragment;

/**
 * The panels' confirm buttons; kind picks the panel: 3 the text to speech panel, which keeps what
 * it has put on the timeline and goes back to the edit menu.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ConfirmClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            AudioTextToSpeechPanelFragment panel = (AudioTextToSpeechPanelFragment) target;
            panel.f_3.navigate(R.id.audioEditMenuFragment);
        }
    }
}
