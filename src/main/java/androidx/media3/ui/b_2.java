package androidx.media3.ui;

import android.view.View;

import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioTextToSpeechPanelFragment;

/**
 * A click on a panel's view; kind picks it: 5 stops the text to speech panel's audition.
 */
public final class b_2 implements View.OnClickListener {
    public final Object a;
    public final int b;

    public b_2(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public void onClick(View view) {
        if (b == 5) {
            AudioTextToSpeechPanelFragment fragment = (AudioTextToSpeechPanelFragment) a;
            if (fragment.synthesizer != null) {
                fragment.synthesizer.stop();
            }
            fragment.resetAuditionUi();
        }
    }
}
