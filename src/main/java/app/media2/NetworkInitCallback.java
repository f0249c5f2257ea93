/*
 * Logs whether network kit initialization succeeded, based on the flag passed to onResult, and
 * does nothing else.
 */
package app.media2;

import com.huawei.hms.network.NetworkKit;

public final class NetworkInitCallback extends NetworkKit.Callback {
    @Override
    public final void onResult(boolean result) {
        if (result) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.info("Networkkit init success");
        } else {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.info(" Networkkit init failed");
        }
    }
}
