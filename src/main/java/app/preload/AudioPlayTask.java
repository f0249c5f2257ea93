/*
 * Runs one 40 ms audio step of playback, reading the position from the holder's outer b_2 object.
 * It fetches that span of audio frames from the timeline and hands them to the editor's
 * AudioPlayer on a worker through AudioPlayRunnable, unless editor.v is true, the player is
 * stopped or no frames come back. It then advances the position, bumps a step count and notifies
 * the editor's listener. When the step's start time reaches endTimeMs it calls editor.o(true) and
 * listener.l().
 */
package app.preload;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.b_2$a;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import a6.AudioMixer;
import app.audio.AudioFrame;
import app.audio.AudioFrameList;
import app.audio.AudioPlayRunnable;
import app.audio.AudioPlayer;
import app.util3.CommonUtils;

import java.lang.ref.Reference;
import java.util.List;

public final class AudioPlayTask implements Runnable {
    /**
     * Typed as the base holder class; run casts it back to b_2$a to reach this$0.
     */
    public final com.huawei.hms.videoeditor.sdk.b_2.c playerHolder;

    public final long frameDurationMs;

    public final HVETimeLine timeline;

    public final long endTimeMs;

    public final HuaweiVideoEditor editor;

    /**
     * AudioPlayTask
     * @param endTimeMs endTimeMs
     * @param timeline timeline
     * @param editor editor
     * @param playerHolder playerHolder
     */
    public AudioPlayTask(final long endTimeMs, final HVETimeLine timeline, HuaweiVideoEditor editor,
        final b_2$a playerHolder) {
        this.editor = editor;
        this.playerHolder = playerHolder;
        this.timeline = timeline;
        // Fixed at 40, the same step the literal 40L in run advances the position by.
        this.frameDurationMs = 40;
        this.endTimeMs = endTimeMs;
    }

    @Override
    public void run() {
        b_2$a player = (b_2$a) playerHolder;
        long timeMs = player.this$0.i;
        long startTime = System.currentTimeMillis();
        editor.l.c(timeline, timeMs, false);
        if (editor.v) {
            timeline.q(timeMs);
        } else {
            AudioFrameList audioFrames = timeline.a(timeMs, frameDurationMs, false);
            HuaweiVideoEditor timelineEditor = timeline.r.get();
            if (timelineEditor != null) {
                AudioMixer audioMixer = timelineEditor.o;
                AudioPlayer audioPlayer = timelineEditor.p;
                if (audioMixer != null && audioPlayer != null) {
                    if (audioFrames != null) {
                        List<AudioFrame> frames = audioFrames.frames;
                        if (frames != null && frames.size() > 0) {
                            // Near zero the player is marked to play from the start, e.g. timeMs
                            // 20 is below 40 and sets playFromStart before the frames are queued.
                            if (timeMs < frameDurationMs) {
                                CommonUtils.buildMessage(timeMs, "timeMs <= durationTime timeMs is ", " durationTime: ")
                                    .append(frameDurationMs);
                                audioPlayer.playFromStart = true;
                            }
                            if (!audioPlayer.stopped) {
                                com.huawei.hms.videoeditor.sdk.thread.e.b_2.a.b(
                                    new AudioPlayRunnable(audioPlayer, audioFrames));
                            }
                        }
                    }
                } else {
                    EditorLog.error("playInvisible audioMixer or audioPlayer is null");
                }
            }
        }
        // Advance the playback position by one 40 ms audio frame
        com.huawei.hms.videoeditor.sdk.b_2 owner = player.this$0;
        // The new position is clamped to owner.j, e.g. i 9980 with j 10000 gives 10000, not 10020.
        owner.i = Math.min(owner.i + 40L, owner.j);
        player.this$0.b += 1L;
        long cost = System.currentTimeMillis() - startTime;
        // A step that takes a full frame, 40 ms or more, is logged as slow with its start time.
        if (cost >= frameDurationMs) {
            EditorLog.warn(CommonUtils.buildMessage(cost, "[PLAYING_FPS] audio cost ", "ms at ").append(timeMs).toString());
        }
        Reference listenerRef = editor.q;
        HuaweiVideoEditor.d listener;
        if (listenerRef != null) {
            listener = (HuaweiVideoEditor.d) listenerRef.get();
        } else {
            listener = null;
        }
        // The listener is weakly held, so it may be gone, and it is skipped while the editor state
        // is IDLE.
        if (listener != null && editor.g.a != HuaweiVideoEditor.j_2.IDLE) {
            listener.o(timeMs);
        }
        timeline.c_3 = timeMs;
        // timeMs is the position read before the advance, so the end fires on the step that starts
        // at or past endTimeMs.
        if (timeMs >= endTimeMs && editor.g.a != HuaweiVideoEditor.j_2.IDLE) {
            editor.o(true);
            if (listener != null) {
                listener.l();
            }
        }
    }
}
