/*
 * Receives start, success and error notifications, each with an optional JSONObject payload.
 */
package app.analytics2;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventCallback {
    void onStart(@Nullable JSONObject data);

    void onSuccess(@Nullable JSONObject data);

    void onError(@Nullable JSONObject data);
}
