/*
 * Runnable that uses an integer selector to pick one deferred action on a stored target. The
 * actions are encoder and media-source hooks, pausing an export preview, redrawing a waveform
 * view, advancing a video clock against an audio clock, releasing a latch, closing dialogs and
 * finishing a progress flow. Each case casts b to its own type, so the target must match the
 * selector. Only the clock case has logic of its own: it steps the video clock by 33 ms, skips
 * ticks that would run ahead of audio, and posts a render task for the new position.
 */
package androidx.camera.video.internal.encoder;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Handler;

import androidx.media3.exoplayer.dash.DashMediaSource;

import app.meltalix.MeltaLixProgressListener;
import audioexport.AudioExportCallback;
import clips.ClipsListener$Callback;
import app.preload.FrameCounterTask;
import app.preload.PreviewRenderTask;
import app.util3.CommonUtils;
import app.waveform.VolumeTrackView;

import com.huawei.hms.audioeditor.ui.editor.export.AudioExportActivity;
import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor$m;
import com.huawei.hms.videoeditor.sdk.b_2;
import com.huawei.hms.videoeditor.ui.mediaeditor.aifun.fragment.AiFunFragment;
import com.huawei.hms.videoeditorkit.sdkdemo.R$string;

import widget.CompletionDialog;

import java.util.concurrent.CountDownLatch;

public final class d implements Runnable {
    /**
     * Picks the case in run; any value outside 0 to 7 runs the default progress-completion branch.
     */
    public final int a;
    public final Object b;

    public d(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                EncoderImpl.i((EncoderImpl) this.b);
                return;
            case 1:
                ((EncoderCallback) this.b).onEncodeStart();
                return;
            case 2:
                DashMediaSource.a((DashMediaSource) this.b);
                return;
            case 3:
                AudioExportActivity audioExportActivity = ((AudioExportCallback) this.b).activity;
                MediaPlayer mediaPlayer = audioExportActivity.A0;
                // The player is paused and the progress bar reset to 0 only if a player exists;
                // the play control is deselected either way.
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                    audioExportActivity.q0.setProgress(0);
                }
                audioExportActivity.t0.setSelected(false);
                return;
            case 4:
                ((VolumeTrackView) this.b).invalidate();
                return;
            case 5:
                b_2 player = (b_2) this.b;
                CommonUtils.newBuilder("onVideoTimer audioClock=").append(player.i).append(", videoClock=").append(player.h);
                long videoClock = player.h;
                // -1 marks an unset video clock, so the first tick snaps it to the audio clock
                // instead of stepping.
                if (videoClock == -1L) {
                    player.h = player.i;
                } else {
                    // Skips this tick when the next video frame would run ahead of the audio clock.
                    long nextClock = videoClock + 33L;
                    // With video at 1000 and audio at 1000, next is 1033, which is below 1040, so
                    // the clock advances; with video at 1010 it would be 1043, and the tick is
                    // skipped.
                    if (nextClock >= player.i + 40L) {
                        return;
                    }
                    // The step is capped at j, so with j at 1020 and next at 1033 the clock
                    // becomes 1020.
                    player.h = Math.min(nextClock, player.j);
                }
                // The frame count grows only on ticks that set or moved the clock, because skipped
                // ticks return above.
                player.d += 1L;
                b_2.b_3 timerCallback = player.m;
                long position = player.h;
                FrameCounterTask frameCounterTask = new FrameCounterTask(player);
                HuaweiVideoEditor$m editorCallback = (HuaweiVideoEditor$m) timerCallback;
                HuaweiVideoEditor huaweiVideoEditor = editorCallback.val$c;
                HVETimeLine timeLine = editorCallback.val$a;
                // While the editor state is COMPILE no preview frame is posted, though the clock
                // and the counter have already moved.
                if (huaweiVideoEditor.g.a == HuaweiVideoEditor.j_2.COMPILE) {
                    com.huawei.hms.videoeditor.sdk.util.EditorLog.warn("playVideoAt stateMachine is compile");
                    return;
                }
                Handler handler = huaweiVideoEditor.m.e();
                if (handler == null) {
                    com.huawei.hms.videoeditor.sdk.util.EditorLog.warn("playVideoAt visibleHandler is null");
                    return;
                } else {
                    // Drops every pending callback and message on the handler first, so only the
                    // render task for the newest position stays queued.
                    handler.removeCallbacksAndMessages(null);
                    handler.post(new PreviewRenderTask(position, timeLine, huaweiVideoEditor, frameCounterTask));
                    return;
                }
            case 6:
                ((CountDownLatch) this.b).countDown();
                return;
            case 7:
                Dialog dialog = ((ClipsListener$Callback) this.b).this$0.owner.dialog;
                // The owner's dialog is dismissed only if it exists.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                AiFunFragment meltaLixFragment = ((MeltaLixProgressListener) this.b).fragment;
                CompletionDialog completionDialog = meltaLixFragment.w;
                // The completion dialog is reset and dismissed only if present; U, P and the
                // success message run in every case.
                if (completionDialog != null) {
                    completionDialog.setProgress(0);
                    meltaLixFragment.w.dismiss();
                }
                meltaLixFragment.U();
                meltaLixFragment.P();
                meltaLixFragment.V(meltaLixFragment.getString(R$string.motion_photo_success));
                return;
        }
    }
}
