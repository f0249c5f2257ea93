package androidx.camera.camera2.internal;

import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioTextToSpeechPanelFragment;

/**
 * A task for the UI thread; kind picks it: 4 puts the text to speech panel's audition button back
 * when the audition has played.
 */
public final class d implements Runnable {
    public final Object a;
    public final int b;

    public d(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public void run() {
        if (b == 4) {
            ((AudioTextToSpeechPanelFragment.SpeechCallback) a).outer.resetAuditionUi();
        }
    }
}
