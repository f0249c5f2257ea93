/*
 * Each SynthesisTask runs one task. It sends a start event, then posts the task's text and
 * language with the current speaker, speed, volume and sample rate to the GRS base address plus
 * the synthesize path. On a 200 answer it splits the raw PCM body into pieces for dispatchAudio,
 * then sends the end event and onSynthesisEnd. The clients map and the cancelled set are shared
 * between cancel and the running tasks, and both are guarded by the clients map's lock.
 */
package app.payload;

import android.os.Bundle;

import app.media4.HttpRequestHelper;

import appconfig.AppConfigHolder;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.GrsClient;
import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.httpclient.Response;

import engine.EngineParams;

import logging.AppLogger;

import data.StreamState;

import org.json.JSONException;
import org.json.JSONObject;

import net.SynthesisRequest;

import parse.ParseOptions;

import synthesis.SynthesisConfig;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * The online synthesizer: sends each task's text to the TTS server (its address from GRS) and hands
 * the 16 kHz mono 16-bit PCM it answers to the engine in 0.1 s pieces, between the task's start
 * and end events.
 */
public final class ImageUtils extends SpeechPlayerBase {
    public static final String SYNTHESIZE_PATH = "/v1/audioeditor/gateway/ai/tts/synthesize";

    public final StreamState streamState = new StreamState();
    public final ParseOptions parseOptions = new ParseOptions();
    /** The client of each running task, by task id. */
    public final HashMap<String, HttpClient> clients = new HashMap<>();
    private final HashSet<String> cancelled = new HashSet<>();

    public ImageUtils() {
        playerConfig = new SynthesisConfig();
    }

    /** Takes the engine's speaker, speed, volume and sample rate. */
    public final void init(EngineParams params) {
        SynthesisConfig config = new SynthesisConfig();
        config.speaker = params.type;
        config.speed = params.speed;
        config.volume = params.volume;
        config.sampleRate = params.sampleRate;
        setConfig(config);
    }

    public final void setConfig(SynthesisConfig config) {
        playerConfig = config;
    }

    /** Cancels the running tasks: their answers are dropped and their ends reported interrupted. */
    public final void cancel() {
        // Only ids present in clients at this moment are marked. A mark lasts until that task's
        // finally block removes it.
        synchronized (clients) {
            cancelled.addAll(clients.keySet());
        }
    }

    private boolean isCancelled(String taskId) {
        synchronized (clients) {
            return cancelled.contains(taskId);
        }
    }

    /** One task's request to the server. */
    public final class SynthesisTask implements Runnable {
        public final HttpClient client;
        public final TtsEvent event;
        public final SynthesisRequest request;

        public SynthesisTask(HttpClient client, TtsEvent event, SynthesisRequest request) {
            this.client = client;
            this.event = event;
            this.request = request;
        }

        @Override
        public final void run() {
            String taskId = event.taskId;
            Bundle start = new Bundle();
            start.putBoolean("playExter", event.externalPlayback);
            dispatchEvent(0, taskId, start);
            // Starts true so that a failed lookup, a non-200 answer or an exception all report the
            // end as interrupted. Only an answer dispatched in full without a cancel clears it.
            boolean interrupted = true;
            try {
                String base = new GrsClient(AppConfigHolder.getInstance().context, new GrsBaseInfo())
                        .synGetGrsUrl("com.huawei.hms.audioeditor", "ROOT");
                // Read once so the request body and the piece size use the same config, even if
                // setConfig swaps it mid-task.
                SynthesisConfig config = playerConfig;
                JSONObject body = new JSONObject();
                body.put("text", request.text);
                body.put("language", request.language);
                body.put("speaker", config.speaker);
                body.put("speed", config.speed);
                body.put("volume", config.volume);
                body.put("sampleRate", config.sampleRate);
                HashMap<String, String> header = new HashMap<>();
                header.put("Accept", "audio/L16");
                Response response = HttpRequestHelper.sendRequest(client, base + SYNTHESIZE_PATH, header, body.toString());
                if (response.getCode() != 200) {
                    AppLogger.error("synthesis failed, code " + response.getCode() + ": " + response.getBody().string());
                } else if (!isCancelled(taskId)) {
                    byte[] pcm = response.getBody().bytes();
                    streamState.buffer.write(pcm, 0, pcm.length);
                    // A piece holds two bytes per sample for a tenth of a second. At 16000 Hz that
                    // is 16000 / 10 * 2 = 3200 bytes, so a 7000-byte answer goes out as 3200, 3200
                    // and 600 bytes with indexes 0, 1 and 2.
                    int piece = config.sampleRate / 10 * 2;
                    for (int offset = 0; offset < pcm.length && !isCancelled(taskId); offset += piece) {
                        dispatchAudio(event, Arrays.copyOfRange(pcm, offset, Math.min(pcm.length, offset + piece)),
                                2, 1, 16, offset / piece);
                    }
                    // A cancel that arrives during the loop stops it between pieces and marks the
                    // end as interrupted.
                    interrupted = isCancelled(taskId);
                    streamState.status = 9;
                }
            } catch (IOException | JSONException e) {
                AppLogger.error("synthesis failed: " + e.getMessage());
            } finally {
                // Both collections are cleared under the same lock, so a later task with this id
                // starts uncancelled. The end event comes after this, so a cancel from this point
                // on no longer touches the task.
                synchronized (clients) {
                    clients.remove(taskId);
                    cancelled.remove(taskId);
                }
            }
            Bundle end = new Bundle();
            end.putBoolean("interrupted", interrupted);
            end.putBoolean("playExter", event.externalPlayback);
            dispatchEvent(1, taskId, end);
            if (listener != null) {
                listener.onSynthesisEnd(taskId);
            }
        }
    }
}
