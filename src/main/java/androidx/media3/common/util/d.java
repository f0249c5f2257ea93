package androidx.media3.common.util;

import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioTextToSpeechPanelFragment;

import java.util.List;

/**
 * A task for the UI thread; kind picks it: 2 hands the text to speech panel (b, its engine
 * callback) the languages (c) and speaker languages (d) the server offers.
 */
public final class d implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public d(int kind, Object first, Object second, Object third) {
        this.a = kind;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (a == 2) {
            AudioTextToSpeechPanelFragment fragment = ((AudioTextToSpeechPanelFragment.SpeechCallback) b).outer;
            fragment.languageNames = (List<String>) c;
            fragment.aiTypeNames = (List<String>) d;
        }
    }
}
