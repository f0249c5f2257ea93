/*
 * Handles answers to a materials list request and decides when to ask again. Errors are retried
 * through the weakly held listener, empty lists are retried, and a list whose stored time is more
 * than ten minutes old is delivered and then refreshed. Two counters in retryCounts and the
 * pendingRetry flag carry state across calls, so one instance serves one request and its retries.
 * listenerRef must be set before results arrive, or no retry is sent.
 */
package app.media2;

import com.huawei.hms.videoeditor.sdk.materials.network.exception.MaterialsException;
import com.huawei.hms.videoeditor.sdk.util.s_2;
import event.Event;
import event.EventCallback;
import event.Response2;
import materials.model.ColumnPageResult;
import materials.model.ColumnContent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class MaterialsCallback implements EventCallback {

    /**
     * Index 0 counts errors in onError. Index 1 is shared by empty-list retries and stale
     * refreshes in onResponse.
     */
    public final int[] retryCounts = {0, 0};

    public final s_2 cache;

    public final materials.model.MaterialsCallback<ColumnPageResult> resultCallback;

    /**
     * Set when a refresh is sent, so the next fresh non-empty answer goes to onCacheHit instead of
     * onSuccess.
     */
    public final boolean[] pendingRetry = {false};

    public final String cacheKey;

    public WeakReference<materialsapi.MaterialsListener> listenerRef;

    public MaterialsCallback(s_2 cache,
                             materials.model.MaterialsCallback<ColumnPageResult> resultCallback,
                             materialsapi.MaterialsRequest request) {
        this.cache = cache;
        this.resultCallback = resultCallback;
        // The key comes from the first request's text. Retries store their time under the key of
        // the request after setTimeout.
        this.cacheKey = ShapeUtils.sha256Hex(request.toString());
    }

    @Override
    public final void onError(Event event, long errorCode, String s) {
        materialsapi.MaterialsRequest request = (materialsapi.MaterialsRequest) event;
        com.huawei.hms.videoeditor.sdk.util.EditorLog.error("materials lists return error: " + errorCode);
        int[] retryFlags = retryCounts;
        int retryCount = retryFlags[0];
        retryFlags[0] = retryCount + 1;
        // The count is read before it is incremented. The first and second errors retry; the third
        // fails with code 2 and reports the error code.
        if (retryCount >= 2) {
            MaterialsException exception = new MaterialsException(s, 2L);
            resultCallback.onFailure(exception);
            analytics.events.ErrorEvent.report(String.valueOf(errorCode));
            return;
        }

        request.setTimeout(1003);
        String cacheKey = ShapeUtils.sha256Hex(request.toString());
        // With no live listener, the error is neither retried nor passed to resultCallback.
        if (listenerRef != null) {
            materialsapi.MaterialsListener listener = listenerRef.get();
            if (listener != null) {
                listener.requestMaterials(request);
                this.cache.c(cacheKey, System.currentTimeMillis());
                request.toString();
            }
        }
    }

    @Override
    public final void onResponse(Event event, Response2 response) {
        materialsapi.MaterialsRequest request = (materialsapi.MaterialsRequest) event;
        materialsapi.MaterialsResponse checkResponse = (materialsapi.MaterialsResponse) response;
        app.util3.CommonUtils.logInfoObject(checkResponse, "onComplete: ");

        if (checkResponse == null) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.error("response is null");
            resultCallback.onFailure(new MaterialsException("cutContent is null", 14L));
            return;
        }

        ArrayList<ColumnContent> items = checkResponse.contents == null ? new ArrayList<>() : new ArrayList<>(checkResponse.contents);
        ColumnPageResult.ColumnPageBuilder builder = new ColumnPageResult.ColumnPageBuilder();
        builder.items = items;
        // hasNextPage counts as true only when it equals 1.
        ColumnPageResult result = new ColumnPageResult(items, checkResponse.hasNextPage == 1);

        materialsapi.MaterialsListener listener = listenerRef == null ? null : listenerRef.get();

        // An empty list retries twice (needs the listener), and the third empty answer is delivered
        // as success.
        if (items.isEmpty()) {
            int[] retries = retryCounts;
            int secondRetry = retries[1];
            retries[1] = secondRetry + 1;
            if (listener != null && secondRetry < 2) {
                request.setTimeout(1003);
                String key = ShapeUtils.sha256Hex(request.toString());
                listener.requestMaterials(request);
                cache.c(key, System.currentTimeMillis());
            } else {
                resultCallback.onSuccess(result);
            }
            return;
        }

        app.util3.CommonUtils.newBuilder("columnId is: ")
                .append(request.columnId)
                .append("; materialsCutContents value is : ")
                .append(items.size());

        long currentTime = System.currentTimeMillis();
        long cacheTime = cache.a(cacheKey);
        // The response is stale when more than 600000 ms (ten minutes) have passed since the time
        // stored under cacheKey.
        boolean timeExceeded = currentTime - cacheTime > 600000L;
        boolean[] pending = pendingRetry;

        // A stale answer is delivered first and then a refresh is sent. The refresh is still
        // bounded by the counter at index 1 that empty lists also use.
        if (timeExceeded) {
            resultCallback.onSuccess(result);
            int retryCount = retryCounts[1];
            retryCounts[1] = retryCount + 1;
            if (listener != null && retryCount < 2) {
                request.setTimeout(1003);
                String key = ShapeUtils.sha256Hex(request.toString());
                listener.requestMaterials(request);
                pending[0] = true;
                cache.c(key, System.currentTimeMillis());
            }
        } else {
            if (pending[0]) {
                resultCallback.onCacheHit(result);
                pending[0] = false;
            } else {
                resultCallback.onSuccess(result);
            }
        }
    }
}
