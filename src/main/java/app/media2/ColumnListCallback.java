/*
 * Turns the reply to a column-list request into a ColumnTree for a MaterialsCallback, and re-sends
 * the request through a weakly held ColumnQueryClient when the call fails or returns no columns.
 * The two slots of errorCounts cap these retries, slot 0 for errors and slot 1 for empty results.
 * Each time the request is re-sent it is marked with setTimeout(1003), its cacheKey is recomputed,
 * and the key is passed with the current time to the cache's c method. For a non-empty reply, the
 * age derived from the cache's a method decides whether to deliver the tree and then refresh.
 * emptyFlags routes the result that follows such a refresh to onCacheHit.
 */
package app.media2;

import analytics.events.AssetLoadEvent;
import analytics.events.ErrorEvent;
import columns.ColumnListRequest;
import columns.ColumnListResponse;
import columns.ColumnQueryClient;
import com.huawei.hms.videoeditor.sdk.materials.network.exception.MaterialsException;
import event.Event;
import event.EventCallback;
import event.Response2;
import materials.model.ColumnWrapper;
import materials.model.ColumnTree;
import materials.model.MaterialsCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ColumnListCallback implements EventCallback {
    /**
     * Hex SHA-256 of the request's string form. It is recomputed after every setTimeout call so
     * that it matches the request as it was last sent.
     */
    public String cacheKey;

    public final com.huawei.hms.videoeditor.sdk.util.s_2 cache;

    public final MaterialsCallback<ColumnTree> resultCallback;
    public final long startTime;

    /**
     * Each counter is read and then incremented. Stored values 0 and 1 lead to a retry, and the
     * third hit, with previous 2, stops.
     */
    public final int[] errorCounts = {0, 0};
    /**
     * Set after a stale tree was delivered and a refresh was sent. The next fresh, non-empty reply
     * is then reported once through onCacheHit instead of onSuccess.
     */
    public final boolean[] emptyFlags = {false};

    /**
     * Retries and refreshes happen only while this reference is non-null and its client has not
     * been cleared.
     */
    public WeakReference<ColumnQueryClient> listenerRef;

    public ColumnListCallback(com.huawei.hms.videoeditor.sdk.util.s_2 cache,
                              MaterialsCallback<ColumnTree> resultCb, ColumnListRequest req) {
        this.cache = cache;
        this.resultCallback = resultCb;
        // The same start time is reused for every AssetLoadEvent report, across all retries of
        // this request.
        this.startTime = System.currentTimeMillis();
        // Key for the request as first built; onError and onResponse replace it after they change
        // the request.
        this.cacheKey = ShapeUtils.sha256Hex(req.toString());
    }

    @Override
    public final void onError(Event event, long errorCode, String message) {
        ColumnListRequest request = (ColumnListRequest) event;
        StringBuilder sb = new StringBuilder();
        sb.append("column lists return error: ");
        sb.append(errorCode);
        com.huawei.hms.videoeditor.sdk.util.EditorLog.error(sb.toString());
        int[] counts = this.errorCounts;
        int previous = counts[0];
        counts[0] = previous + 1;
        // Trace with counts[0] starting at 0: the first error sees 0 and the second sees 1, and
        // both retry. The third sees 2 and fails. That allows at most two retries.
        if (previous >= 2) {
            // The failure carries the server message with code 2. Each material id then gets a
            // failed AssetLoadEvent that carries the server's errorCode.
            MaterialsException materialsException = new MaterialsException(message, 2L);
            MaterialsCallback<ColumnTree> resultCb = resultCallback;
            resultCb.onFailure(materialsException);
            ErrorEvent.report(String.valueOf(errorCode));
            if (request != null) {
                List<String> materialIds = request.materialIds;
                if (materialIds != null) {
                    for (String materialId : materialIds) {
                        AssetLoadEvent.report(startTime, errorCode, materialId, false);
                    }
                }
            }
            return;
        }
        // The same request object is changed before it is re-sent, so the key has to be rebuilt
        // afterwards from its new string form.
        request.setTimeout(1003);
        this.cacheKey = ShapeUtils.sha256Hex(request.toString());
        WeakReference<ColumnQueryClient> weakReference = this.listenerRef;
        if (weakReference != null) {
            ColumnQueryClient listener = weakReference.get();
            if (listener != null) {
                // With no live listener, this error leads to neither a retry nor a call to
                // resultCallback.
                listener.execute(request);
                String key = this.cacheKey;
                long currentTimeMillis = System.currentTimeMillis();
                this.cache.c(key, currentTimeMillis);
                com.huawei.hms.videoeditor.sdk.util.EditorLog.info("queryColumnListEvent value is : " + request);
            }
        }
    }

    @Override
    public final void onResponse(Event event, Response2 response) {
        ColumnListRequest request = (ColumnListRequest) event;
        ColumnListResponse columnListResponse = (ColumnListResponse) response;
        Objects.toString(request);
        Objects.toString(columnListResponse);
        MaterialsCallback<ColumnTree> callbackRef = resultCallback;
        // A null reply fails at once with code 14, with no retry.
        if (columnListResponse == null) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.error("response is null");
            callbackRef.onFailure(new MaterialsException("father column result is null", 14L));
            String errorCode = String.valueOf(14);
            ErrorEvent.report(errorCode);
            if (request.materialIds != null) {
                for (String materialId : request.materialIds) {
                    AssetLoadEvent.report(startTime, 14L, materialId, false);
                }
            }
            return;
        }
        // Copies the reply's success flag into the shared SharedFlags instance before any branch
        // runs. It is therefore set even when a retry follows.
        SharedFlags.Holder.instance.active = columnListResponse.success;

        // Every material id is reported as loaded with code 0 as soon as any non-null reply
        // arrives, even one that is later retried as empty.
        List<String> materialIds = request.materialIds;
        if (materialIds != null) {
            for (String materialId : materialIds) {
                AssetLoadEvent.report(startTime, 0L, materialId, true);
            }
        }
        WeakReference<ColumnQueryClient> weakReference = this.listenerRef;
        // Without the listener nothing can be retried or refreshed, so the tree is delivered as is.
        if (weakReference == null || weakReference.get() == null) {
            // A null column list becomes an empty tree. Otherwise the columns are copied into a
            // new list.
            callbackRef.onSuccess(new ColumnTree(columnListResponse.columns == null ? new ArrayList<>() : new ArrayList<>(columnListResponse.columns)));
            return;
        }
        if (weakReference != null) {
            ColumnQueryClient listener = weakReference.get();
            if (listener != null) {
                ColumnTree.ColumnTreeBuilder treeBuilder = new ColumnTree.ColumnTreeBuilder();
                // The builder and the tree share this copied list, not the reply's own list.
                ArrayList<ColumnWrapper> columns = columnListResponse.columns == null ? new ArrayList<>() : new ArrayList<>(columnListResponse.columns);
                treeBuilder.columns = columns;
                ColumnTree columnTree = new ColumnTree(columns);
                boolean empty = columns.isEmpty();
                com.huawei.hms.videoeditor.sdk.util.s_2 preferences = this.cache;
                if (empty) {
                    com.huawei.hms.videoeditor.sdk.util.EditorLog.warn("onComplete topColumn is empty");
                    int[] counts = this.errorCounts;
                    int previous = counts[1];
                    counts[1] = previous + 1;
                    // Same cap as in onError, but on counts[1]. Two empty replies are re-sent, and
                    // the third empty tree goes to onSuccess.
                    if (previous >= 2) {
                        callbackRef.onSuccess(columnTree);
                        return;
                    }
                    request.setTimeout(1003);
                    this.cacheKey = ShapeUtils.sha256Hex(request.toString());
                    listener.execute(request);
                    String key = this.cacheKey;
                    long currentTimeMillis = System.currentTimeMillis();
                    preferences.c(key, currentTimeMillis);
                    return;
                }
                // Age of the last send for this key: the current time minus the value that the
                // cache's a method returns for cacheKey.
                long elapsed = System.currentTimeMillis() - preferences.a(this.cacheKey);
                boolean[] flags = this.emptyFlags;
                // 600000 ms is 10 minutes. An older result is still delivered first, then the
                // request is re-sent and flags[0] is set.
                if (elapsed > 600000L) {
                    callbackRef.onSuccess(columnTree);
                    request.setTimeout(1003);
                    this.cacheKey = ShapeUtils.sha256Hex(request.toString());
                    listener.execute(request);
                    flags[0] = true;
                    String key = this.cacheKey;
                    long currentTimeMillis = System.currentTimeMillis();
                    preferences.c(key, currentTimeMillis);
                    return;
                }
                // First fresh reply after a refresh: it is reported as a cache hit once, and the
                // flag is cleared.
                if (flags[0]) {
                    callbackRef.onCacheHit(columnTree);
                    flags[0] = false;
                    return;
                }
                // Fresh reply with no refresh pending.
                callbackRef.onSuccess(columnTree);
            }
        }
    }
}
