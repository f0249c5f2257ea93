/*
 * Turns the result of a paged materials list request into an ItemPageResult for a
 * MaterialsCallback. Failed requests and empty lists are sent again through a weakly held
 * CutListener, with the two slots of errorCounts as retry counters. A non-empty list is delivered
 * at once. When the timestamp read from cache for cacheKey is more than ten minutes old, the list
 * is also fetched again. pendingRefresh links that refetch to the next response, which then
 * arrives through onCacheHit instead of onSuccess.
 */
package app.media2;

import com.huawei.hms.videoeditor.sdk.materials.network.exception.MaterialsException;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.sdk.util.s_2;

import event.Event;
import event.EventCallback;
import event.Response2;
import analytics.events.ErrorEvent;
import app.template.CategoryLoadCallback;
import app.util3.CommonUtils;
import materials.model.ItemPageResult;
import materials.model.MaterialsCallback;
import materials.model.TemplateInfo;
import cutcontent.CutListener;
import cutcontent.CutRequest;
import cutcontent.CutResponse;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class MaterialsListCallback implements EventCallback {
    /**
     * Slot 0 counts error retries. Slot 1 counts empty-list retries and refreshes. Each slot
     * allows two resends.
     */
    public final int[] errorCounts = {0, 0};

    /**
     * Set when a stale-data refresh is sent, and cleared when the next response within ten minutes
     * goes to onCacheHit.
     */
    public final boolean[] pendingRefresh = {false};

    public final s_2 cache;

    public final String cacheKey;

    public final MaterialsCallback<ItemPageResult> callback;

    /**
     * The constructor does not set it. While it is null, onError sends no retry, and an empty list
     * is delivered at once.
     */
    public WeakReference<CutListener> listenerRef;

    public MaterialsListCallback(final s_2 cache,
                                 final CategoryLoadCallback callback,
                                 final CutRequest cutRequest) {
        this.cache = cache;
        this.callback = callback;
        // Hashed from the request as first built, before any retry changes its timeout.
        this.cacheKey = ShapeUtils.sha256Hex(cutRequest.toString());
    }

    @Override
    public void onError(Event event, long errorCode, String errorMsg) {
        CutRequest request = (CutRequest) event;
        EditorLog.error("materials lists return error: " + errorCode);

        // This code fails at once with code 7 and is never retried.
        if (errorCode == 104003L) {
            callback.onFailure(new MaterialsException(errorMsg, 7L));
            EditorLog.error("materials lists return errorMsg: " + errorMsg);
            ErrorEvent.report(String.valueOf(errorCode));
            return;
        }

        // Fetch error: retry up to twice
        if (errorCounts[0]++ < 2) {
            // The timeout is changed before hashing, so the key recorded below describes the
            // retried request.
            request.setTimeout(1003);
            String key = ShapeUtils.sha256Hex(request.toString());
            if (listenerRef == null) {
                return;
            }
            CutListener listener = listenerRef.get();
            if (listener == null) {
                return;
            }

            listener.execute(request);
            // The current time is recorded under the retry's key once the request has been handed
            // to the listener.
            cache.c(key, System.currentTimeMillis());

            request.toString();
        } else {
            callback.onFailure(new MaterialsException(errorMsg, 2L));
            ErrorEvent.report(String.valueOf(errorCode));
        }
    }

    @Override
    public void onResponse(Event event, Response2 response) {
        CutRequest request = (CutRequest) event;
        CutResponse cutResponse = (CutResponse) response;
        CommonUtils.logInfoObject(cutResponse, "onComplete: ");

        // Error response
        if (cutResponse == null) {
            // A null response fails with code 14 and is never retried.
            EditorLog.error("response is null");
            callback.onFailure(new MaterialsException("cutContent is null", 14L));
            return;
        }

        // A missing template list is treated as empty.
        List<TemplateInfo> materialsCutContents = cutResponse.templates == null ? new ArrayList<>() : cutResponse.templates;
        new ItemPageResult.ItemPageBuilder().items = materialsCutContents;
        // hasNextPage is an int flag, and only the value 1 means another page exists.
        ItemPageResult materialsQualityBean = new ItemPageResult(materialsCutContents, cutResponse.hasNextPage == 1);
        CutListener listener = listenerRef == null ? null : listenerRef.get();
        if (materialsCutContents.isEmpty()) {
            // Empty list: retry up to twice (needs the listener), then deliver it
            if (listener == null || errorCounts[1]++ >= 2) {
                callback.onSuccess(materialsQualityBean);
            } else {
                request.setTimeout(1003);
                String key = ShapeUtils.sha256Hex(request.toString());
                listener.execute(request);
                cache.c(key, System.currentTimeMillis());
            }
        } else {
            // Return list normally
            CommonUtils.newBuilder("columnId is: ")
                    .append(request.columnId)
                    .append("; materialsCutContents value is : ")
                    .append(materialsCutContents.size());

            // Cached data older than ten minutes: deliver it and refresh
            if (System.currentTimeMillis() - cache.a(this.cacheKey) > 600000) {
                callback.onSuccess(materialsQualityBean);
                // Shares slot 1 with the empty-list retries, so the two together are capped at two
                // resends.
                if (listener != null && errorCounts[1]++ < 2) {
                    request.setTimeout(1003);
                    String key = ShapeUtils.sha256Hex(request.toString());
                    listener.execute(request);
                    pendingRefresh[0] = true;
                    cache.c(key, System.currentTimeMillis());
                }
            } else {
                // Only the first response within ten minutes after a refresh goes to onCacheHit,
                // since the flag is cleared here.
                if (pendingRefresh[0]) {
                    // on refresh completed
                    callback.onCacheHit(materialsQualityBean);
                    pendingRefresh[0] = false;
                } else {
                    callback.onSuccess(materialsQualityBean);
                }
            }
        }
    }
}
