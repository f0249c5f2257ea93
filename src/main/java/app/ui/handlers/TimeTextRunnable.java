/*
 * Updates the recorder panel from a posted task: the given seconds, cut to a whole long, are
 * formatted by TimeFormatter and shown in the panel's q, and then index is passed to r.a.
 */
package app.ui.handlers;

import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioRecorderPanelFragment;

import recorder.FragmentHolder;

import timeformat.TimeFormatter;

public final class TimeTextRunnable implements Runnable {
    public final FragmentHolder owner;
    public final float seconds;
    public final int index;

    public TimeTextRunnable(FragmentHolder owner, float seconds, int index) {
        this.owner = owner;
        this.seconds = seconds;
        this.index = index;
    }

    @Override
    public final void run() {
        FragmentHolder holder = owner;
        float time = seconds;
        // The cast truncates toward zero, so 12.9 seconds is formatted as 12.
        String text = TimeFormatter.format((long) time, true);
        AudioRecorderPanelFragment recorderPanel = (AudioRecorderPanelFragment) holder.target;
        recorderPanel.q.setText(text);
        recorderPanel.r.a(index);
    }
}
