/*
 * Passes a child-column request's outcome to the result callback. A page becomes a
 * ColumnPageResult, and a null page becomes failure 14. An error resends the request through the
 * client until the third error and then fails with code 2; it fails the same way at once when no
 * client is held. Each response and each resend gives the cache the SHA-256 hex of the request
 * text and the current time.
 */
package app.media2;

import analytics.events.ErrorEvent;
import app.column.ChildColumnClient;
import app.column.ChildColumnEvent;
import app.column.ChildColumnResponse;
import com.huawei.hms.videoeditor.sdk.materials.network.exception.MaterialsException;
import event.Event;
import event.EventCallback;
import event.Response2;
import materials.model.ColumnPageResult;
import materials.model.MaterialsCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Handles a child-column page: the page goes to the caller, and its query time is kept under the
 * SHA-256 key of the request. An error is retried twice in mode 1003, then reported with code 2.
 */
public final class ChildColumnCallback implements EventCallback {
    public final com.huawei.hms.videoeditor.sdk.util.s_2 cache;

    public final MaterialsCallback<ColumnPageResult> resultCallback;

    /**
     * Counts errors across resends; the array lets the count change although the field is final.
     */
    public final int[] errorCounts = {0};

    /**
     * Weak, so the client isn't kept alive; a null or cleared reference means no resend.
     */
    public WeakReference<ChildColumnClient> clientRef;

    public ChildColumnCallback(com.huawei.hms.videoeditor.sdk.util.s_2 cache,
                               MaterialsCallback<ColumnPageResult> resultCallback, ChildColumnEvent request) {
        this.cache = cache;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onError(Event event, long errorCode, String message) {
        ChildColumnEvent request = (ChildColumnEvent) event;
        com.huawei.hms.videoeditor.sdk.util.EditorLog.error("child column returns error: " + errorCode);
        // Post-increment: errors 1 and 2 see 0 and 1 and resend, while error 3 sees 2 and fails.
        if (errorCounts[0]++ >= 2 || clientRef == null || clientRef.get() == null) {
            if (resultCallback != null) {
                resultCallback.onFailure(new MaterialsException(message, 2L));
            }
            ErrorEvent.report(String.valueOf(errorCode));
            return;
        }
        request.setTimeout(1003);
        clientRef.get().execute(request);
        cache.c(ShapeUtils.sha256Hex(request.toString()), System.currentTimeMillis());
    }

    @Override
    public final void onResponse(Event event, Response2 response) {
        ChildColumnEvent request = (ChildColumnEvent) event;
        ChildColumnResponse page = (ChildColumnResponse) response;
        // Recorded before the null checks, so it happens even when there is no result callback.
        cache.c(ShapeUtils.sha256Hex(request.toString()), System.currentTimeMillis());
        if (resultCallback == null) {
            return;
        }
        if (page == null) {
            resultCallback.onFailure(new MaterialsException("child column result is null", 14L));
            ErrorEvent.report(String.valueOf(14));
            return;
        }
        // Null contents become an empty list; only a hasNextPage of 1 means there is another page.
        resultCallback.onSuccess(new ColumnPageResult(
            page.contents == null ? new ArrayList<>() : page.contents, page.hasNextPage == 1));
    }
}
