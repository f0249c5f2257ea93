package androidx.media3.exoplayer.video.spherical;

import android.view.View;

import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioTextToSpeechPanelFragment;

/**
 * A task for the UI thread; kind picks it: 4 shows the text to speech panel's moving bars and its
 * stop button while the audition plays.
 */
public final class b_2 implements Runnable {
    public final Object a;
    public final int b;

    public b_2(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public void run() {
        if (b == 4) {
            AudioTextToSpeechPanelFragment fragment = ((AudioTextToSpeechPanelFragment.SpeechCallback) a).outer;
            fragment.auditionText.setVisibility(View.GONE);
            fragment.waveformView.setVisibility(View.VISIBLE);
            fragment.waveformView.b = true;
            fragment.waveformView.invalidate();
            fragment.closeButton.setVisibility(View.VISIBLE);
        }
    }
}
