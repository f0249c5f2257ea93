// Stands in for the Huawei Audio Editor UI's recording panel: q the recording time, r the level
// view (a adds a level, b stops), z the recorded length in seconds.
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hms.audioeditor.ui.common.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class AudioRecorderPanelFragment extends BaseFragment implements app.recorder.RecordCallback {
    public TextView q;
    public LevelView r;
    public long z;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        q = new TextView(requireContext());
        r = new LevelView(requireContext());
        root.addView(q);
        root.addView(r, new LinearLayout.LayoutParams(-1, 0, 1f));
        recordButton = new TextView(requireContext());
        recordButton.setOnClickListener(view -> startRecording());
        root.addView(recordButton);
        return root;
    }

    /** The recording levels, drawn as they come; b ends the recording's levels. */
    public static class LevelView extends View {
        public final List<Integer> levels = new ArrayList<>();
        public boolean stopped;

        public LevelView(Context context) {
            super(context);
        }

        public void a(int level) {
            levels.add(level);
            invalidate();
        }

        public void b() {
            stopped = true;
            invalidate();
        }
    }

    /** The recorder's state: t whether it records. */
    public final RecorderState v = new RecorderState();

    /** Stops the recording. */
    public void P() {
        if (recorder != null) {
            recorder.stopRecording();
        }
    }

    public static class RecorderState {
        public final androidx.lifecycle.MutableLiveData<Boolean> t = new androidx.lifecycle.MutableLiveData<>();
    }

    /** Set by the recorder once its first buffer came. */
    public volatile boolean A;
    /** The record button: starts a PcmRecorder on its own thread. */
    public TextView recordButton;
    public app.recorder.PcmRecorder recorder;
    /** The PCM file of the last recording that ended well. */
    public String recordedPath;
    private float recordedSeconds;

    public void startRecording() {
        recorder = new app.recorder.PcmRecorder(this, null);
        recorder.fileName = "record_" + System.currentTimeMillis() + ".pcm";
        recorder.pcmFile = new java.io.File(recorder.pcmDir + recorder.fileName);
        recordedSeconds = 0;
        v.t.setValue(true);
        recorder.recordThread = new Thread(recorder);
        recorder.recordThread.start();
    }

    @Override
    public void K(int level, int timeMs) {
        recordedSeconds += timeMs / 1000f;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new app.ui.handlers.TimeTextRunnable(
                new recorder.FragmentHolder(this), recordedSeconds, level));
    }

    @Override
    public void L(int resultCode, String pcmFilePath) {
        z = (long) recordedSeconds;
        if (resultCode == 200) {
            recordedPath = pcmFilePath;
        }
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new app.ui.handlers.RecorderStopRunnable(this));
    }

    /** The record button's background (n) and its hint text (p). */
    public android.view.View n;
    public TextView p;

    /** The last sound level (x); N draws a level on the level view. */
    public int x;

    public void N(int level) {
        r.a(level);
    }
}
