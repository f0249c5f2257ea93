/*
 * Handles the reply to a materials query. Failures and empty results resend the same event through
 * the weakly held query client, up to a limit; otherwise the first returned item is passed on to a
 * download URL query. Errors that end the process go to statementWrapper. The two retry counters
 * in retryCounts are never reset, so their limits count across every call on this instance.
 */
package app.media2;

import com.huawei.hms.videoeditor.sdk.materials.network.exception.MaterialsException;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;

import analytics.events.ErrorEvent;
import app.download2.MaterialsDownloader;
import app.material.MaterialsCutContentResp;
import app.materials.MaterialResourceInfo;
import app.query.MaterialsQueryClient;
import app.query.MaterialsQueryEvent;
import app.query.MaterialsQueryResponse;
import callbacks.DownloadUrlCallback;
import event.Event;
import event.EventCallback;
import event.Response2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class MaterialsCallback2 implements EventCallback {
    /**
     * Index 0 counts failures and index 1 counts empty results; the starting values differ, so
     * failures allow two resends and empty results allow one.
     */
    public final int[] retryCounts = new int[]{0, 1};
    public final DownloadCallbackWrapper statementWrapper;
    public final com.huawei.hms.videoeditor.sdk.util.s_2 idempotentCheck;
    /**
     * Must be set before replies arrive; while it is null or its client is cleared, no resend and
     * no download query happens.
     */
    public WeakReference<MaterialsQueryClient> queryColumnListCallBackRef;

    public MaterialsCallback2(com.huawei.hms.videoeditor.sdk.util.s_2 idempotentCheck, DownloadCallbackWrapper materialsCutContentQueryListener) {
        statementWrapper = materialsCutContentQueryListener;
        this.idempotentCheck = idempotentCheck;
    }

    @Override
    public final void onError(Event event, long errorCode, String errorMessage) {
        MaterialsQueryEvent columnEvent = (MaterialsQueryEvent) event;
        com.huawei.hms.videoeditor.sdk.util.EditorLog.error("response is null");

        com.huawei.hms.videoeditor.sdk.util.EditorLog.error("get materials failed: " + errorCode);
        // Post-increment from 0: the first and second failures read 0 and 1 and resend, and the
        // third reads 2 and reports code 2.
        int retry = retryCounts[0]++;
        if (retry >= 2) {
            final MaterialsException mMException = new MaterialsException(errorMessage, 2L);
            statementWrapper.onError(mMException);

            ErrorEvent.report(String.valueOf(errorCode));
            return;
        }
        columnEvent.setTimeout(1003);
        // With no live client, a failure under the limit is neither resent nor reported.
        if (queryColumnListCallBackRef != null) {
            MaterialsQueryClient callback = queryColumnListCallBackRef.get();
            if (callback != null) {
                // The hash is taken after setTimeout, so it covers the event as sent. It is recorded
                // with the send time once the event has gone out.
                final String key = ShapeUtils.sha256Hex(columnEvent.toString());
                callback.execute(columnEvent);
                idempotentCheck.c(key, System.currentTimeMillis());
                com.huawei.hms.videoeditor.sdk.util.EditorLog.info("queryColumnListEvent value is : " + columnEvent);
            }
        }
    }

    @Override
    public final void onResponse(Event event, Response2 response) {
        final MaterialsQueryEvent columnEvent = (MaterialsQueryEvent) event;
        final MaterialsQueryResponse resp = (MaterialsQueryResponse) response;
        // A null reply is reported at once with code 14 and uses no retry.
        if (resp == null) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.error("response is null");
            statementWrapper.onError(new MaterialsException("cutContent is null", 14L));
            ErrorEvent.report(String.valueOf(14));
            return;
        }
        if (queryColumnListCallBackRef == null) {
            return;
        }

        MaterialsQueryClient callback = queryColumnListCallBackRef.get();
        if (callback != null) {
            MaterialsCutContentResp materialsCutContentResp = new MaterialsCutContentResp();
            // A null list is treated as empty, so it goes through the retry path.
            List<MaterialsCutContent> list = resp.materialsCutContentList == null ? new ArrayList<MaterialsCutContent>() : resp.materialsCutContentList;
            materialsCutContentResp.materialsCutContentList = list;
            materialsCutContentResp.hasNextPage = resp.hasNextPage;
            if (list.isEmpty()) {
                // Starts at 1: the first empty reply reads 1 and resends, and the second reads 2
                // and fails with code -1.
                int retry = retryCounts[1]++;
                if (retry >= 2) {
                    statementWrapper.onError(new MaterialsException("No material found", -1L));
                    return;
                }
                columnEvent.setTimeout(1003);
                String key = ShapeUtils.sha256Hex(columnEvent.toString());
                callback.execute(columnEvent);
                idempotentCheck.c(key, System.currentTimeMillis());
                return;
            }
            // Only the first item is used; this callback and that item go to DownloadUrlCallback
            // for the next step.
            final MaterialsCutContent materialsCutContent = list.get(0);
            MaterialResourceInfo info = new MaterialResourceInfo();
            info.name = materialsCutContent.e;
            MaterialsDownloader.queryDownloadUrl(info, new DownloadUrlCallback(this, materialsCutContent));
        }
    }
}
