/*
 * Receives decoder callbacks for one synthesis run and passes each frame to the owning TtsEngine.
 * Pinned frames are reported through the engine callback with a running index, and frames that are
 * not locked are written to the engine's audio player. For languages other than "chinese" and
 * "english", a skip counter holds some frames back from both reporting and playback. chunkIndex
 * counts the frames reported in this run; onComplete adds it to the engine's currentState, clears
 * isProcessing and wakes the engine.
 */
package app.payload;

import elnetro.DubbingSynthesizer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import elnetro.AudioData;
import elnetro.DubbingError;
import logging.AppLogger;
import strings.CollectionUtils;

public final class DecoderListener implements DecoderCallback {
    public final TtsEngine owner;
    /**
     * Starts at -1 and is incremented before each pinned frame is reported, so the first frame
     * adds 0 to its index; it is decremented again for any frame that is held back.
     */
    public int chunkIndex;
    public final long startTime;
    /**
     * Counts positive-index frames since the last 94-byte frame; it is only updated for languages
     * other than chinese and english.
     */
    public int skipCount;

    public DecoderListener(TtsEngine controller, long time) {
        this.owner = controller;
        this.startTime = time;
        this.chunkIndex = -1;
        this.skipCount = 0;
    }

    /**
     * Folds this run into the engine state, for example currentState 5 with three reported frames
     * (chunkIndex 2) becomes 7, then wakes the engine so it can take the next task.
     */
    public final void onComplete() {
        TtsEngine ctrl = owner;
        ctrl.isProcessing = false;
        ctrl.currentState = ctrl.currentState + chunkIndex;
        final StringBuilder builder = CollectionUtils.newBuilder("Decoder completed; currentIndex[");
        builder.append(ctrl.currentState);
        builder.append("]");
        builder.append("time=[");
        builder.append(System.currentTimeMillis() - startTime);
        builder.append("]");
        owner.wakeUp();
    }

    /**
     * Wraps the player error in a DubbingError with fixed id and extension values and hands it to
     * the engine callback under the same taskId.
     */
    public final void onError(String taskId, String errorMsg) {
        AppLogger.error("Receive player error taskId[" + taskId + "] errorCode[203] errorMsg[" + errorMsg + "]");
        DubbingError.Builder builder = new DubbingError.Builder();
        builder.errorId = 11305;
        builder.errorMsg = errorMsg;
        builder.extension = "0203";
        DubbingError error = builder.build();
        ((DubbingSynthesizer.EngineCallback) owner.callback).onError(taskId, error);
    }

    //================================================
    // DecoderCallback implementation
    //================================================

    public final void onFrame(CacheRecord cacheRecord) {
        // idx stays 0 unless a pinned frame of another language computes it, so for frames that
        // are not pinned the playback check below never takes the skip branch.
        int idx = 0;
        if (cacheRecord.pinned) {
            AudioData.Builder builder = new AudioData.Builder();
            byte[] array = cacheRecord.getBytes();
            // The bytes are cloned so the AudioData given to the callback does not share the
            // record's array.
            byte[] copy = array.clone();
            AudioData audioData = new AudioData(copy);
            // height and width carry the channel count and bit depth that
            // SpeechPlayerBase.dispatchAudio stored in the record.
            Pair<Integer, Integer> pair = new Pair<>(cacheRecord.height, cacheRecord.width);
            // Every pinned frame advances the count first; the non-chinese/english path rolls it
            // back for frames it holds back.
            chunkIndex += 1;

            TtsEngine ctrl = owner;
            boolean isChineseOrEnglish = TextUtils.equals(ctrl.config.language, "chinese")
                    || TextUtils.equals(ctrl.config.language, "english");

            if (isChineseOrEnglish) {
                Bundle extras = new Bundle();
                ctrl = owner;
                TtsEngine.PlaybackListener callback = ctrl.callback;
                // The reported index is record depth plus frames so far plus the engine's
                // currentState, for example depth 0, chunkIndex 2 and currentState 5 give 7.
                if (callback != null) {
                    ((DubbingSynthesizer.EngineCallback) callback).onAudioAvailable(
                            cacheRecord.name,
                            audioData,
                            cacheRecord.depth + chunkIndex + ctrl.currentState,
                            pair
                    );
                }

            } else {
                idx = cacheRecord.depth + chunkIndex + owner.currentState;
                if (idx > 0) {
                    // A 94-byte frame resets the counter before the increment, so it and the next
                    // three positive-index frames get skipCount 1 to 4.
                    if (cacheRecord.getBytes().length == 94) {
                        skipCount = 0;
                    }

                    skipCount++;
                }

                // The frame is reported unless idx is above 4 with skipCount in 1..4; for example
                // idx 6 with skipCount 2 is held back and chunkIndex rolls back so the next frame
                // reuses that index.
                if (idx <= 4
                        || skipCount <= 0
                        || skipCount > 4) {
                    // A 1058-byte frame is not reported, and chunkIndex is rolled back so it does
                    // not use up an index.
                    if (cacheRecord.getBytes().length == 1058) {
                        chunkIndex--;
                    } else {
                        Bundle extras = new Bundle();
                        ctrl = owner;
                        TtsEngine.PlaybackListener callback = ctrl.callback;
                        if (callback != null) {
                            ((DubbingSynthesizer.EngineCallback) callback).onAudioAvailable(
                                    cacheRecord.name,
                                    audioData,
                                    cacheRecord.depth + chunkIndex + ctrl.currentState,
                                    pair
                            );
                        }
                    }
                } else {
                    chunkIndex = chunkIndex - 1;
                }
            }
        }

        // Locked records come from events with externalPlayback set; they can still be reported
        // above but are not written to the player.
        if (cacheRecord.locked) {
            return;
        }

        TtsEngine ctrl = owner;
        // For chinese and english every unlocked frame is played, and the first one played clears
        // waitingFirstFrame and logs the delay since the engine's startTimeMillis.
        if (TextUtils.equals(ctrl.config.language, "chinese")
                || TextUtils.equals(ctrl.config.language, "english")) {
            AudioPlayer player = ctrl.audioPlayer;
            player.write(cacheRecord);
            ctrl = owner;
            if (ctrl.waitingFirstFrame) {
                ctrl.waitingFirstFrame = false;
                StringBuilder builder = CollectionUtils.newBuilder("Time cost for the first frame playback delay: ");
                builder.append(System.currentTimeMillis() - owner.startTimeMillis);
                builder.append("ms");
                String str = builder.toString();
                AppLogger.info(str);
            }
        } else if (idx > 4
                && skipCount > 0
                && skipCount <= 4) {
            // Skip playback; continue without the frame
        } else {
            // Other languages play the frame unless the skip window held it back or its length is
            // 1058, the same rules used for reporting.
            if (cacheRecord.getBytes().length != 1058) {
                AudioPlayer player = ctrl.audioPlayer;
                player.write(cacheRecord);
                ctrl = owner;
                if (ctrl.waitingFirstFrame) {
                    ctrl.waitingFirstFrame = false;
                    StringBuilder builder = CollectionUtils.newBuilder("Time cost for the first frame playback delay: ");
                    builder.append(System.currentTimeMillis() - owner.startTimeMillis);
                    builder.append("ms");
                    AppLogger.info(builder.toString());
                }
            }
        }
    }
}
