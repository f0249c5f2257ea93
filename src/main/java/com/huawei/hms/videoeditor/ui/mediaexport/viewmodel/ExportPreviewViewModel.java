/*
 * Tracks whether the export preview is playing and whether it has reached the end, publishing both
 * through LiveData while serving two editor callback interfaces. Every playing-state change goes
 * through setPlaying, which keeps isPlaying and the posted playing value in step. Callback d
 * restarts from the timeline's start offset and marks playing inside editor.C's callback; l marks
 * stopped and passes 0 to editor.B; n and p only mark stopped; o posts whether the reported time
 * equals the timeline span. With editor or its timeline null, d and o do nothing.
 */
package com.huawei.hms.videoeditor.ui.mediaexport.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import logging.AppLog;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;

public class ExportPreviewViewModel extends AndroidViewModel implements HuaweiVideoEditor.d, HuaweiVideoEditor.f {
    public final Application application;

    // 播放状态
    public final MutableLiveData<Boolean> playing = new MutableLiveData<>();

    // 是否播放结束
    public final MutableLiveData<Boolean> completed = new MutableLiveData<>();

    public boolean isPlaying = false;

    public HuaweiVideoEditor editor;

    public ExportPreviewViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    public final void setPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
        playing.postValue(isPlaying);
    }

    @Override
    public final void x() {

    }

    @Override
    public final void s() {

    }

    @Override
    public final void d(int eventType, int progress) {
        if (editor == null) {
            return;
        }

        HVETimeLine timeLine = editor.s();
        if (timeLine == null) {
            return;
        }

        long start = 0;
        // A negative c_3 is treated as 0, so playback is never restarted from below zero.
        if (timeLine.c_3 >= 0L) {
            start = timeLine.c_3;
        }
        editor.C(start, () -> setPlaying(true));
    }

    @Override
    public final void l() {
        setPlaying(false);
        if (editor != null) {
            editor.B(0L);
        }
    }

    @Override
    public final void n() {
        AppLog.error("onPlayFailed!!!");
        setPlaying(false);
    }

    @Override
    public final void o(long playTime) {
        if (editor == null) {
            return;
        }

        HVETimeLine timeLine = editor.s();
        if (timeLine == null) {
            return;
        }

        // 是否播放完成
        boolean isComplete = (timeLine.b - timeLine.a) == playTime;

        completed.postValue(isComplete);
    }

    @Override
    public final void p() {
        setPlaying(false);
    }
}
