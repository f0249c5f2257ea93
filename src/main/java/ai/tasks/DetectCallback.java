/*
 * Callbacks for one image detection: success, error with request id and code, result bitmap, or no
 * result.
 */
package ai.tasks;

import android.graphics.Bitmap;

public interface DetectCallback {

    void onSuccess();

    void onError(long requestId, String code);

    void onResult(Bitmap imageResult);

    void onNoResult();
}
