/*
 * Wraps a single call on the recorder panel as a Runnable so it can be posted; run() calls b on
 * the panel's field r.
 */
package app.ui.handlers;

import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioRecorderPanelFragment;

public final class RecorderStopRunnable implements Runnable {
    public final AudioRecorderPanelFragment fragment;

    public RecorderStopRunnable(AudioRecorderPanelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.r.b();
    }
}
