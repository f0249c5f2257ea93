/*
 * Turns text into speech through a TtsEngine and writes each task's audio to a .pcm file. The
 * constructor builds the engine, offline or online as the config says, and sets up cloud
 * parameters and error-code tables. It then starts the player task, a controller thread and a
 * HandlerThread whose looper backs messageHandler. speak checks the text, language and input mode,
 * posts a message carrying a TtsEvent to messageHandler and returns a task id; stop posts message
 * 7. The engine reports back through EngineCallback, which forwards errors and completion to the
 * listener and emits report events.
 */
package elnetro;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;

import androidx.camera.core.h1_2;

import ai.dubbing.DubbingPreferences;
import ai.dubbing.EventReporter;

import analytics.AnalyticsSwitch;

import app.audio.event.ElneTroEventInfo;
import app.audio.report.DubbingReport;
import app.payload.AudioPlayer;
import app.payload.ImageUtils;
import app.payload.EventHandler;
import app.payload.PlayerListener;
import app.payload.PositionListener;
import app.payload.TaskExecutor;
import app.payload.TtsEngine;
import app.payload.TtsEvent;

import appconfig.AppConfigHolder;

import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioTextToSpeechPanelFragment;

import engine.EngineParams;

import layout.LayoutMath;

import logging.AppLogger;


import tts.events.TtsEventHandler;

import validation.TypeValidator;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Random;

public final class DubbingSynthesizer {

    public final TtsEngine synthesizer;
    /**
     * Must be an AudioTextToSpeechPanelFragment.SpeechCallback, because speak and EngineCallback
     * cast it to that type; engine callbacks that arrive while it is null are dropped.
     */
    public DubbingCallback listener;

    public DubbingSynthesizer(DubbingConfig config) {
        EngineCallback callback = new EngineCallback();
        AppLogger.info("API:create instance [" + this + "] " + "Version:[1.5.0.301]");

        // Only the mode "offline" selects the three-argument engine constructor, which here always
        // gets true; any other mode, null included, uses the two-argument constructor.
        if (TextUtils.equals(config.synthesizeMode, "offline")) {
            synthesizer = new TtsEngine(callback, config,
                TextUtils.equals(config.synthesizeMode, "offline"));
        } else {
            synthesizer = new TtsEngine(callback, config);
        }

        TtsEngine engine = synthesizer;
        // The shared event handler is switched on once; later instances find it already enabled
        // and skip the log.
        TtsEventHandler eventHandler = TtsEventHandler.InstanceHolder.INSTANCE;
        AppConfigHolder.getInstance();
        if (!eventHandler.enabled) {
            AppLogger.info("Start ha module");
            eventHandler.enabled = true;
        }
        // Cloud parameters are set only for a non-offline engine: pitch 100, sample rate 16000 and
        // format 0 are fixed, while type, speed and volume come from the config.
        if (!engine.offline) {
            EngineParams engineParams = new EngineParams();
            engineParams.type = engine.config.getType();
            engineParams.pitch = 100;
            engineParams.setSpeed(engine.config.speed);
            engineParams.setVolume(engine.config.volume);
            TypeValidator.validate(engineParams.type);
            engineParams.sampleRate = 16000;
            TypeValidator.resolve(engineParams.type);
            engineParams.format = 0;
            ImageUtils cloudEngine = engine.onlineSynthesizer;
            cloudEngine.listener = engine.synthesisCallback;
            cloudEngine.init(engineParams);
            HashMap cloudErrorCodes = engine.errorCodeMap;
            // Every nested call receives the engine's errorCodeMap, the same map that the player
            // codes are added to below.
            cloudErrorCodes.put(androidx.appcompat.view.menu.a_2.d(80005, cloudErrorCodes,
                    androidx.appcompat.view.menu.a_2.d(11399, cloudErrorCodes,
                    androidx.appcompat.view.menu.a_2.d(11398, cloudErrorCodes,
                    androidx.appcompat.view.menu.a_2.d(11302, cloudErrorCodes,
                    androidx.appcompat.view.menu.a_2.d(11302, cloudErrorCodes,
                    androidx.appcompat.view.menu.a_2.d(11398, cloudErrorCodes,
                    androidx.appcompat.view.menu.a_2.d(11304, cloudErrorCodes,
                    androidx.appcompat.view.menu.a_2.d(11304, cloudErrorCodes,
                    androidx.appcompat.view.menu.a_2.d(11304, cloudErrorCodes,
                    androidx.appcompat.view.menu.a_2.d(11303, cloudErrorCodes,
                    androidx.appcompat.view.menu.a_2.d(11306, cloudErrorCodes,
                    androidx.appcompat.view.menu.a_2.d(11304, cloudErrorCodes,
                    androidx.appcompat.view.menu.a_2.d(11304, cloudErrorCodes,
                    androidx.appcompat.view.menu.a_2.d(11304, cloudErrorCodes,
                    androidx.appcompat.view.menu.a_2.d(11304, cloudErrorCodes,
                    androidx.appcompat.view.menu.a_2.d(11301, cloudErrorCodes,
                    androidx.appcompat.view.menu.a_2.d(11307, cloudErrorCodes,
                    androidx.appcompat.view.menu.a_2.d(11306, cloudErrorCodes, 7001, 7010), 7002), 7003), 7008),
                    7009), 7006), 7011), 7005), 100), 101), 102), 103), 104), 105), 198), 199), 80005), 2002),
                    2002);
        }
        AudioPlayer player = engine.audioPlayer;
        PlayerListener playerCallback = engine.playbackCallback;
        player.callback = playerCallback;
        // The callback is attached on the line above, so this AudioTrack failure, reported as code
        // 11399, reaches it.
        if (player.trackError) {
            playerCallback.onError("", 11399, "System AudioTrack error!");
        }
        AudioPlayer audioPlayer = engine.audioPlayer;
        // The play task starts only when the track is usable; running and paused are set before
        // the task goes to the executor.
        if (!audioPlayer.trackError) {
            audioPlayer.running = true;
            audioPlayer.paused = false;
            AudioPlayer.PlayTask playTask = audioPlayer.playTask = audioPlayer.new PlayTask();
            TaskExecutor.InstanceHolder.INSTANCE.execute(playTask);
            audioPlayer.prepare();
            audioPlayer.audioTrack.setPlaybackPositionUpdateListener(new PositionListener(audioPlayer));
        }
        HashMap playerErrorCodes = engine.errorCodeMap;
        playerErrorCodes.put(androidx.appcompat.view.menu.a_2.d(11305, playerErrorCodes,
                androidx.appcompat.view.menu.a_2.d(11305, playerErrorCodes,
                androidx.appcompat.view.menu.a_2.d(11399, playerErrorCodes, 299, 202), 200), 201), 11305);
        TtsEngine.ControllerThread dispatcher = engine.controllerThread = engine.new ControllerThread();
        TaskExecutor.InstanceHolder.INSTANCE.execute(dispatcher);
        engine.wakeUp();
        (engine.handlerThread = new HandlerThread("ControllerThread")).start();
        engine.messageHandler = new EventHandler(engine, engine.handlerThread.getLooper());
    }

    /**
     * The engine's callback: writes each piece of audio to the task's .pcm file and tells the
     * listener of errors and of the end of each task's audio.
     */
    public final class EngineCallback implements TtsEngine.PlaybackListener {
        public final DubbingSynthesizer outer = DubbingSynthesizer.this;

        /**
         * Called once for each audio chunk. Chunks for one utteranceId go, in arrival order, into
         * the file whose path LayoutMath.buildPath makes from the listener's context, that id and
         * ".pcm".
         */
        @Override
        public void onAudioAvailable(String utteranceId, AudioData audioData, int taskId, Pair textRange) {

            // Chunks that arrive with no listener or no id are dropped, not written.
            if (listener == null || utteranceId == null) {
                return;
            }
            AppLogger.info("CALLBACK:[" + utteranceId + "] onAudioAvailable, data["
                + audioData.data.clone().length + "], offset[" + taskId + "], textStart["
                + textRange.first + "], textEnd[" + textRange.second + "]");
            // The listener is cast to AudioTextToSpeechPanelFragment.SpeechCallback; any other
            // DubbingCallback type throws ClassCastException here.
            String audioPath = LayoutMath.buildPath(
                ((AudioTextToSpeechPanelFragment.SpeechCallback) listener).outer.getContext(), utteranceId,
                ".pcm");
            byte[] bytes = audioData.data.clone();
            File file = new File(audioPath);
            RandomAccessFile output = null;
            // Appends the audio chunk to the end of the file.
            try {
                output = new RandomAccessFile(file, "rw");
                // RandomAccessFile opens at position 0, so without this seek each chunk would
                // overwrite the start of the file; with it, chunks of 640 and 320 bytes leave a
                // 960-byte file. Mode "rw" creates the file for the first chunk.
                output.seek(file.length());
                output.write(bytes);
            } catch (IOException e) {
                // A failed write is only logged; that chunk is lost and nothing is rethrown.
                AppLogger.error(e.getMessage());
            } finally {
                // output stays null when opening fails, so close runs only on a file that was
                // opened.
                if (output != null) {
                    try {
                        output.close();
                    } catch (IOException e) {
                        AppLogger.error(e.getMessage());
                    }
                }
            }
        }

        /**
         * Hands the error to the listener's activity through runOnUiThread, then dispatches event
         * 6 with the error id under "errCode".
         */
        @Override
        public void onError(String utteranceId, DubbingError error) {
            if (listener == null || utteranceId == null) {
                return;
            }
            AppLogger.info("CALLBACK:[" + utteranceId + "] onDispatchError[" + error.errorId + "] ;");
            AudioTextToSpeechPanelFragment.SpeechCallback listener =
                (AudioTextToSpeechPanelFragment.SpeechCallback) DubbingSynthesizer.this.listener;
            listener.outer.requireActivity().runOnUiThread(
                new h1_2(2, listener, error));
            Bundle params = new Bundle();
            params.putInt("errCode", error.errorId);
            TtsEventHandler.InstanceHolder.INSTANCE
                .dispatchEvent(6, utteranceId, params);
        }

        /**
         * When a task ends, sends the listener event 7 with "interrupted" and the event handler
         * event 5 with "result" set to the opposite of interrupted. Then, if a session exists for
         * the task, it fills in and sends a report for it.
         */
        @Override
        public void onSynthesisComplete(String utteranceId, boolean interrupted) {
            if (listener == null || utteranceId == null) {
                return;
            }

            Bundle params = new Bundle();
            params.putBoolean("interrupted", interrupted);
            AppLogger.info("CALLBACK:[" + utteranceId + "] onDispatchSynthesisComplete; interrupted["
                + interrupted + "]");

            ((AudioTextToSpeechPanelFragment.SpeechCallback) listener).onEvent(7,
                utteranceId, params);
            Bundle bundle = new Bundle();
            bundle.putBoolean("result", !interrupted);
            DubbingPreferences.getInstance();
            Context context = AppConfigHolder.getInstance().context;
            // The "ai_dubbing" preference, true when absent, picks the interface type: true gives
            // "base" and false gives "stream".
            boolean isTimbre = context.getSharedPreferences("ai_dubbing", Context.MODE_PRIVATE).getBoolean("ai_dubbing", true);
            TtsEventHandler eventTool = TtsEventHandler.InstanceHolder.INSTANCE;
            eventTool.dispatchEvent(5, utteranceId, bundle);

            // This block runs only when the handler is enabled and holds a non-null session for
            // this id; otherwise nothing is reported and the preference is not touched.
            if (!TextUtils.isEmpty(utteranceId) && eventTool.enabled
                && eventTool.sessions.containsKey(utteranceId)
                && eventTool.sessions.get(utteranceId) != null) {
                AppLogger.info("Post Event [" + utteranceId + "]");
                ElneTroEventInfo eventInfo =  (ElneTroEventInfo) eventTool.sessions.get(
                    utteranceId);
                if (isTimbre) {
                    eventInfo.interfaceType = "base";
                } else {
                    eventInfo.interfaceType = "stream";
                }
                ElneTroEventInfo event =  (ElneTroEventInfo) eventTool.sessions.get(
                    utteranceId);
                // A report is built only while analytics is not disabled. statusCode is 0 for a
                // successful session and 1 otherwise, and an empty result detail is sent as "0".
                if (!AnalyticsSwitch.disabled) {
                    DubbingReport eventInfo2 = new DubbingReport();
                    if (event != null) {
                        eventInfo2.textLength = event.textLength;
                        eventInfo2.language = event.language;
                        eventInfo2.tempo = event.tempo;
                        eventInfo2.volume = event.volume;
                        eventInfo2.format = event.format;
                        eventInfo2.actionType = event.actionType;
                        eventInfo2.style = event.style;
                        eventInfo2.beginTime = event.beginTime;
                        eventInfo2.endTime = event.endTime;
                        eventInfo2.interfaceType = event.interfaceType;
                        eventInfo2.apiName = "ElneTro";
                        eventInfo2.statusCode = event.isSuccess ? 0 : 1;
                        eventInfo2.setResult(
                            TextUtils.isEmpty(event.getResultDetail()) ? "0"
                                : event.getResultDetail());
                        eventInfo2.moduleName = "ElneTro";
                        eventInfo2.interfaceType = event.interfaceType;
                        EventReporter.instance.report(eventInfo2);
                    }
                }
                // The preference is saved as false for every session found, even when analytics is
                // disabled.
                DubbingPreferences.getInstance();
                DubbingPreferences.saveEnabled(AppConfigHolder.getInstance().context, Boolean.FALSE);
            }
        }
    }

    /**
     * Returns the task id at once, and results come later through the callbacks. Each early exit
     * after the id is made still returns that id and sends its error through
     * synthesizer.sendMessage. Empty or null text is the only case that returns "", and it reports
     * error 11301 to the listener on the UI thread.
     */
    public final String speak(int inputMode, String text) {
        if (!TextUtils.isEmpty(text)) {
            AppLogger.info("[" + this + "] " + "API:speak text[" + text.length() + "] | Mode[" + inputMode
                + "]");
            // Task id: current time in milliseconds followed by three random digits.
            StringBuilder timestamp = new StringBuilder().append(System.currentTimeMillis());
            StringBuilder digits = new StringBuilder(3);
            // If neither the strong generator nor SHA1PRNG is available, digits stays empty and
            // the id is only the millisecond count; with digits, a time of 1234 and digits 0, 4, 2
            // give "1234042". The strong generator is used from O onward.
            try {
                Random random = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? SecureRandom.getInstanceStrong()
                    : SecureRandom.getInstance("SHA1PRNG");
                for (int i = 0; i < 3; i++) {
                    digits.append("0123456789".charAt(random.nextInt(10)));
                }
            } catch (NoSuchAlgorithmException e) {
                AppLogger.info("generateRandomString exception e: " + e.getMessage());
            }
            String taskId = timestamp.append(digits.toString()).toString();
            // When checkNotShutdown returns false, the id comes back with nothing queued and no
            // error sent.
            if (!synthesizer.checkNotShutdown(taskId)) {
                AppLogger.info("[" + this + "] " + "API:speak return ID [" + taskId + "]");
                return taskId;
            }

            // Only "chinese" and "english" pass; any other language, null included, fails with
            // 11306.
            if (!TextUtils.equals(synthesizer.config.language, "chinese")
                && !TextUtils.equals(synthesizer.config.language, "english")) {
                Bundle bundle = new Bundle();
                bundle.putString("taskId", taskId);
                bundle.putInt("errId", 11306);
                bundle.putString("errMsg",
                    "Not supported on non-Huawei phones.");
                synthesizer.sendMessage(bundle);
                AppLogger.info("[" + this + "] " + "API:speak return ID [" + taskId + "]");
                return taskId;
            }

            // A round trip through UTF-8 changes a Java string only when it holds an unpaired
            // surrogate, which gets replaced; text like that fails with 11301.
            boolean isUtf8 = false;
            if (!TextUtils.isEmpty(text)) {
                isUtf8 =
                    text.equals(new String(text.getBytes(StandardCharsets.UTF_8),
                        StandardCharsets.UTF_8));
            }
            if (!isUtf8) {
                AppLogger.warn("Text not UTF-8");
                Bundle bundle = new Bundle();
                bundle.putString("taskId", taskId);
                bundle.putInt("errId", 11301);
                bundle.putString("errMsg",
                    "Input text error.");
                synthesizer.sendMessage(bundle);
                AppLogger.info("[" + this + "] " + "API:speak return ID [" + taskId + "]");
                return taskId;
            }

            // The bit worth 1 marks an online task, and message 7 is sent at once, before the
            // base/stream check, so it still goes out when that check then rejects the mode.
            boolean isOnline = (inputMode & 1)
                == 1;
            if (isOnline) {
                Message message = Message.obtain();
                message.what = 7;
                synthesizer.messageHandler.sendMessage(message);
            }

            boolean base = (inputMode & 2)
                == 2;
            boolean stream = (inputMode & 4)
                == 4;
            // The bit worth 2 means base and the bit worth 4 means stream, and base without stream
            // is rejected. For example, mode 3 sends message 7 and then fails, modes 5 and 7 pass,
            // and mode 0 passes with all three flags false.
            if (base && !stream) {
                Bundle bundle = new Bundle();
                bundle.putString("taskId", taskId);
                bundle.putInt("errId", 11301);
                bundle.putString("errMsg",
                    "Incorrect input mode.");
                synthesizer.sendMessage(bundle);
                AppLogger.info("[" + this + "] " + "API:speak return ID [" + taskId + "]");
                return taskId;
            }
            TtsEvent.Builder eventBuilder = new TtsEvent.Builder();
            eventBuilder.taskId = taskId;
            eventBuilder.text = text;
            DubbingConfig engineConfig = synthesizer.config;
            eventBuilder.locale = engineConfig.language;
            int type = engineConfig.getType();
            // The event carries the text, language, type, id and the three mode flags; type is
            // read from the config at call time.
            TtsEvent pad = new TtsEvent(eventBuilder.text, eventBuilder.locale, type, eventBuilder.taskId,
                base, stream, isOnline);

            // For online tasks the task message 4 is delayed 100 ms after message 7; otherwise it
            // is sent at once.
            if (isOnline) {
                Message message = Message.obtain();
                message.what = 4;
                message.obj = pad;
                synthesizer.messageHandler.sendMessageDelayed(message, 100);
            } else {
                Message message = Message.obtain();
                message.what = 4;
                message.obj = pad;
                synthesizer.messageHandler.sendMessage(message);
            }

            AppLogger.info("[" + this + "] " + "API:speak return ID [" + taskId + "]");
            return taskId;
        } else {
            DubbingError.Builder builder = new DubbingError.Builder();
            builder.errorId = 11301;
            builder.errorMsg = "please input correct text";
            DubbingError mError = builder.build();
            AudioTextToSpeechPanelFragment.SpeechCallback listener = (AudioTextToSpeechPanelFragment.SpeechCallback) this.listener;
            listener.outer.requireActivity().runOnUiThread(
                new h1_2(2, listener, mError));
            return "";
        }
    }

    /**
     * Does nothing when checkNotShutdown("null") returns false; otherwise posts message 7, the
     * same message that speak sends for online tasks.
     */
    public final void stop() {
        AppLogger.info("[" + this + "] " + "API:stop");
        TtsEngine synthesizer = this.synthesizer;
        if (!synthesizer.checkNotShutdown("null")) {
            return;
        }
        Message message = Message.obtain();
        message.what = 7;
        synthesizer.messageHandler.sendMessage(message);
    }
}
