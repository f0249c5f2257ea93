/*
 * Turns the speaker-list HTTP outcome into the query callback's result, recording a success in
 * preferences and in the shared throttle state before the callback runs.
 */
package request;

import com.huawei.hms.network.httpclient.Callback;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.Submit;

import data.SpUtils;
import logging.AppLogger;
import synthesis.SpeakerRequest;

/**
 * The speaker-list request's answer: a successful answer is kept as the speaker list
 * ("tts_speaker_json", read by the TTS engine) and reported with 0; anything else with 1.
 */
public final class SpeakerListCallback extends Callback {
    public final RequestThrottle throttle;
    public final SpeakerRequest.QueryCallback callback;
    public final long requestTime;

    public SpeakerListCallback(RequestThrottle throttle, SpeakerRequest.QueryCallback callback, long requestTime) {
        this.throttle = throttle;
        this.callback = callback;
        this.requestTime = requestTime;
    }

    @Override
    public void onResponse(Submit submit, Response response) {
        // A missing body counts as failure even with a success status, so the stored list is never
        // replaced by a null body.
        if (!response.isSuccessful() || response.getBody() == null) {
            AppLogger.error("speaker list request failed: " + response.getCode());
            callback.onResult(1);
            return;
        }
        // apply writes the preferences asynchronously, so the call returns before the value
        // reaches disk.
        SpUtils.Holder.INSTANCE.preferences.edit()
                .putString("tts_speaker_json", response.getBody().string()).apply();
        // loaded is set only after the list is stored, so a reader that sees it true also finds
        // the list in preferences.
        throttle.loaded = true;
        callback.onResult(0);
    }

    @Override
    public void onFailure(Submit submit, Throwable throwable) {
        AppLogger.error("speaker list request failed: " + throwable.getMessage());
        callback.onResult(1);
    }
}
