/*
 * Handles the result of a speaker-list query for one task. On code 0 it sends the engine's speaker
 * names, languages and speaker items to the speech listener on the UI thread; on code 1 it reports
 * an error to the engine callback. Whatever the code, it then sets the online synthesizer to mode
 * 0 at 16000 Hz and configures the audio player with fixed settings.
 */
package app.payload;

import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioTextToSpeechPanelFragment;

import elnetro.DubbingCallback;
import elnetro.DubbingError;
import elnetro.DubbingSynthesizer;
import layout.LayoutMath;
import synthesis.SpeakerRequest;
import synthesis.SynthesisConfig;
import app.util3.CommonUtils;

import java.util.ArrayList;

public final class SpeakerListCallback implements SpeakerRequest.QueryCallback {
    public final TtsEngine owner;
    public final String taskId;

    public SpeakerListCallback(TtsEngine controller, String taskId) {
        this.owner = controller;
        this.taskId = taskId;
    }

    public final void onResult(int resultCode) {
        TtsEngine ctrl = owner;
        if (resultCode == 0) {
            // Nothing is sent when findSpeakers returns no items for this task or when no listener
            // is set.
            ArrayList speakerList = ctrl.findSpeakers(taskId);
            if (speakerList.size() > 0) {
                TtsEngine.PlaybackListener callback = ctrl.callback;
                ArrayList<String> speakers = ctrl.getSpeakerNames();
                ArrayList<String> locales = ctrl.getLanguages();
                DubbingSynthesizer client = ((DubbingSynthesizer.EngineCallback) callback).outer;
                DubbingCallback cb = client.listener;
                if (cb != null) {
                    AudioTextToSpeechPanelFragment.SpeechCallback speechCallback =
                            (AudioTextToSpeechPanelFragment.SpeechCallback) cb;
                    int speakerCount = speakers.size();
                    AudioTextToSpeechPanelFragment p = speechCallback.outer;
                    // Names and locales are posted only when there are speaker names; the item
                    // list is rebuilt from styleIndex and posted separately.
                    if (speakerCount > 0) {
                        p.requireActivity().runOnUiThread(
                                new androidx.media3.common.util.d(2, speechCallback, locales, speakers));
                    }
                    if (speakerList.size() > 0) {
                        // pendingItems is cleared and refilled on the calling thread before the UI
                        // runnable is posted.
                        p.pendingItems.clear();
                        p.pendingItems.addAll(LayoutMath.buildItems(p.styleIndex, speakerList));
                        p.requireActivity().runOnUiThread(new androidx.camera.core.g1_2(speechCallback, 1));
                    }
                }
            }
        } else if (1 == resultCode) {

            // Code 1 is reported with an empty taskId; other non-zero codes report nothing.
            DubbingError.Builder builder = new DubbingError.Builder();
            builder.errorId = 11398;
            builder.errorMsg = "requestSpeakerList fail, begin to load sp or local data.";
            DubbingError error = builder.build();
            ((DubbingSynthesizer.EngineCallback) ctrl.callback).onError("", error);
        }
        // This and the setup below run for every result code, so the synthesizer and player are
        // configured even after a failed query.
        CommonUtils.checkErrorCode(ctrl.config.getType());

        // Synthesizer output configuration
        SynthesisConfig synthesisConfig = ctrl.onlineSynthesizer.playerConfig;
        CommonUtils.checkPositive(ctrl.config.getType());
        synthesisConfig.mode = 0;
        // The synthesizer's 16000 Hz matches the sampleRate given to the player below.
        synthesisConfig.sampleRate = 16000;
        ctrl.onlineSynthesizer.setConfig(synthesisConfig);

        // Audio player setup
        AudioPlayer player = ctrl.audioPlayer;
        PlayerSetting setting = new PlayerSetting();
        setting.audioFormat = 2;
        setting.sampleRate = 16000;
        setting.channelConfig = 4;
        setting.playMode = 1;
        setting.streamType = 3;
        player.configure(setting);
    }
}
