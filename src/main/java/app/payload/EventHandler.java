/*
 * Runs engine commands on the given looper, choosing by message.what: queue a synthesis event,
 * pause, resume, stop, or report an error. Queuing adds the event to the engine's synthesis queue,
 * records its text length, opens a tracking session and wakes the engine. Pausing saves the
 * playback head position and tells the speech listener. Since a Handler delivers messages on one
 * looper thread, these commands run one at a time in the order they were posted.
 */
package app.payload;

import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import elnetro.DubbingError;
import elnetro.DubbingSynthesizer;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioTextToSpeechPanelFragment;
import tts.events.TtsEventHandler;
import logging.AppLogger;
import app.audio.event.ElneTroEventInfo;

public final class EventHandler extends Handler {
    public final TtsEngine owner;

    public EventHandler(TtsEngine controller, Looper looper) {
        super(looper);
        this.owner = controller;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            // Any obj that is not a TtsEvent is ignored.
            case 4: {
                Object displayEvent = message.obj;
                if (displayEvent instanceof TtsEvent) {
                    TtsEvent event = (TtsEvent) displayEvent;
                    TaskQueueHolder queueHolder = owner.synthesisQueue;
                    queueHolder.queue.add(event);
                    queueHolder.queue.size();
                    // taskHistory maps the task id to the length of its text.
                    owner.taskHistory.put(event.taskId, event.text.length());
                    TtsEventHandler tracker = TtsEventHandler.InstanceHolder.INSTANCE;
                    String taskId = event.taskId;
                    // A session record is created only when tracking is enabled and the taskId is not
                    // empty.
                    if (!TextUtils.isEmpty(taskId) && tracker.enabled) {
                        ElneTroEventInfo record = new ElneTroEventInfo();
                        tracker.sessions.put(taskId, record);
                    }
                    // The engine is woken after queuing so it can pick up the event; the player is
                    // started here only when the event's audio is not played externally.
                    owner.wakeUp();
                    if (!event.externalPlayback) {
                        owner.audioPlayer.play();
                    }
                }
                return;
            }
            // Pause does nothing when the player is stopped or already paused, so repeated pause
            // messages have no further effect.
            case 5: {
                AudioPlayer player = owner.audioPlayer;
                if (player.stopped) {
                    return;
                }
                AppLogger.info("Pause play;  current state:" + player.audioTrack.getPlayState());
                if (player.paused) {
                    return;
                }
                if (player.stream != null) {
                    player.stream.mark(player.markPosition);
                }
                player.paused = true;
                player.pausedByUser = true;
                try {
                    // The head position is read before pause(); an IllegalStateException from
                    // either call is logged and the pause still stands because paused was set
                    // first.
                    player.headPosition = player.audioTrack.getPlaybackHeadPosition();
                    player.audioTrack.pause();
                } catch (IllegalStateException e) {
                    AppLogger.error("IllegalStateException:" + e.getMessage());
                }
                PlaybackStateListener stateListener = player.stateListener;
                String taskId = player.currentTaskId;
                TtsEngine.PlaybackStateHandler handler = (TtsEngine.PlaybackStateHandler) stateListener;
                // Only tasks the state handler tracks are reported: it saves whether the engine
                // was playing, clears playing, and sends event 3 when a listener exists and taskId
                // is not null.
                if (handler.taskIds.contains(taskId)) {
                    TtsEngine engine = handler.outer;
                    handler.playingBeforePause = engine.playing;
                    engine.playing = false;
                    DubbingSynthesizer synthesizer = ((DubbingSynthesizer.EngineCallback) engine.callback).outer;
                    if (synthesizer.listener != null && taskId != null) {
                        AppLogger.info("CALLBACK:[" + taskId + "] onDispatchPause;");
                        ((AudioTextToSpeechPanelFragment.SpeechCallback) synthesizer.listener).onEvent(3, taskId, null);
                    }
                }
                return;
            }
            // Resume wakes the engine and restarts the player without checking the paused flag.
            case 6: {
                owner.wakeUp();
                owner.audioPlayer.play();
                return;
            }
            // Stop cancels online synthesis first, then clears engine data, then stops the player.
            case 7: {
                owner.onlineSynthesizer.cancel();
                owner.clearData2();
                owner.audioPlayer.stop();
                return;
            }
            // Builds a DubbingError from the Bundle's taskId, errMsg and errId, with message.obj
            // as its extension, and passes it to the engine callback.
            case 8: {
                BaseBundle bundle = message.getData();
                String taskId = bundle.getString("taskId");
                String errMsg = bundle.getString("errMsg");
                int errId = bundle.getInt("errId");
                Object extra = message.obj;
                DubbingError.Builder builder = new DubbingError.Builder();
                builder.errorId = errId;
                builder.errorMsg = errMsg;
                builder.extension = extra;
                DubbingError error = builder.build();
                ((DubbingSynthesizer.EngineCallback) owner.callback).onError(taskId, error);
            }
            default:
        }
    }
}
