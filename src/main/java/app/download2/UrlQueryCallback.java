/*
 * Final step of the URL lookup: turns the signed download URL response into a
 * MaterialsDownloadUrlResp and hands it to the listener. In CutContentQueryCallback's chain that
 * listener is the CutContentDownloadHandler. A null response, a blank URL and any server error
 * each end in onFailure instead.
 */
package app.download2;

import com.huawei.hms.videoeditor.sdk.materials.network.exception.MaterialsException;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import analytics.events.ErrorEvent;
import app.base.ValueHolder;
import app.downloadurl.DownLoadUrlResponse;
import app.downloadurl.SignedDownLoadUrlEvent;
import app.material.MaterialsDownloadUrlResp;
import app.util4.MediaUtils;
import event.Event;
import event.EventCallback;
import event.Response2;

public final class UrlQueryCallback implements EventCallback {
    public final MaterialsListener listener;
    public final long startTime;

    public UrlQueryCallback(ValueHolder callback, long startTime) {
        listener = callback;
        this.startTime = startTime;
    }


    @Override
    public final void onError(Event requestEvent, long code, String message) {
        SignedDownLoadUrlEvent req = (SignedDownLoadUrlEvent) requestEvent;
        EditorLog.error("queryDownLoadUrl failed, " + code);
        ErrorEvent.report(String.valueOf(code));

        MaterialsListener callback = listener;

        // For server code 104106 the exception message is the code itself, "104106", rather than
        // the server message; both branches use failure code 2.
        if (code == 104106L) {
            callback.onFailure(new MaterialsException(String.valueOf(code), 2));

        } else {
            callback.onFailure(new MaterialsException(message, 2));
        }


    }

    @Override
    public final void onResponse(Event requestEvent, Response2 response) {
        SignedDownLoadUrlEvent req = (SignedDownLoadUrlEvent) requestEvent;
        DownLoadUrlResponse resp = (DownLoadUrlResponse) response;

            EditorLog.info("query download url return");
            MaterialsListener callback = this.listener;

        if (resp == null) {
            EditorLog.error("response is null");
            MaterialsException e = new MaterialsException("cutContent is null", 14);
            callback.onFailure(e);
            ErrorEvent.report(String.valueOf(14));
        }
        else {
            MaterialsDownloadUrlResp result = new MaterialsDownloadUrlResp();
            result.downloadUrl = resp.downloadUrl;
            result.hasNextPage = resp.hasNextPage;
            result.encryptionKey = resp.encryptionKey;
            result.checksum = resp.checksum;
            result.updateTime = resp.updateTime;
            // Time since the request was dispatched is logged before the URL check, so failed
            // lookups are timed too.
            EditorLog.info("get material download url cost time:" + (System.currentTimeMillis() - startTime) + "ms");
            // A blank URL counts as failure code 2 even though the server answered.
            if (MediaUtils.isBlank(result.downloadUrl)) {
                callback.onFailure(new MaterialsException("download url is null", 2));
                ErrorEvent.report(String.valueOf(2));
            }
            else {
                callback.onSuccess(result);
                EditorLog.info("response return success");
            }
        }
    }

}
