/*
 * Handles the answer to a materials query: it retries failed or empty queries and serves or
 * refreshes the list depending on its recorded time. It also checks each returned item against the
 * local database. For every item whose stored update time differs from the new one, it starts a
 * chain of product-usage authentication (MaterialsAuthCallback), signed URL lookup
 * (UrlQueryCallback) and download (CutContentDownloadHandler). Retries reuse the same request
 * object and record their send time in MaterialsDownloader.updateTimeKey under a SHA-256 hash of
 * the request's string form.
 */
package app.download2;

import android.text.TextUtils;

import analytics.events.ErrorEvent;
import hms.request.InstanceHolder;
import app.analytics.AnalyticsReporter;
import app.auth.product.ProductUsageRequest;
import app.auth.product.ProductUsageRequestFactory;
import app.auth.product.ProductUsageResponse;
import app.db.MaterialDb;
import app.listener.CutContentResultListener;
import app.material.MaterialsCutContentResp;
import app.media2.ShapeUtils;
import app.network.http.NetworkTaskDispatcher;
import app.query.MaterialsQueryClient;
import app.query.MaterialsQueryEvent;
import app.query.MaterialsQueryResponse;
import app.util3.CommonUtils;
import event.AbstractEventDispatcher;
import event.Event;
import event.EventCallback;
import event.Response2;

import com.huawei.hms.videoeditor.sdk.materials.network.exception.MaterialsException;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.sdk.util.s_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class CutContentQueryCallback implements EventCallback {
    public final MaterialsListener listener;
    /**
     * retry counters: [0] for failed requests, [1] for empty responses
     */
    public final int[] retryCounts;
    /**
     * The same request instance is re-sent on every retry and refresh, with its timeout setting
     * changed in place to 1003.
     */
    public final MaterialsQueryEvent request;

    public final MaterialsQueryClient client;
    /**
     * Key whose stored time in MaterialsDownloader.updateTimeKey decides whether a returned list
     * is refreshed from the network.
     */
    public final String cacheKey;

    public CutContentQueryCallback(int[] retryCounts, CutContentResultListener listener, MaterialsQueryEvent request, MaterialsQueryClient client, String cacheKey) {
        this.retryCounts = retryCounts;
        this.listener = listener;
        this.request = request;

        this.client = client;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void onError(Event event, long code, String message) {
        MaterialsQueryEvent req = (MaterialsQueryEvent) event;
        EditorLog.error("get materials failed: " + code);
        // The array is passed in, so the count lives with the caller. Starting from 0, the first
        // two errors retry (0 and 1 are below 2) and the third sends failure code 2 to the
        // listener and reports the server code.
        if (retryCounts[0]++ >= 2) {
            MaterialsException e = new MaterialsException(message, 2);
            listener.onFailure(e);
            ErrorEvent.report(String.valueOf(code));
        }
        else {
            MaterialsQueryEvent newRequest = request;
            newRequest.setTimeout(1003);
            // The key is computed after setTimeout, so it hashes the request as it is re-sent; the
            // send time is stored under it after execute.
            String key = ShapeUtils.sha256Hex(newRequest.toString());

            client.execute(newRequest);

            s_2 updateTimeKey = MaterialsDownloader.updateTimeKey;
            updateTimeKey.c(key, System.currentTimeMillis());

            EditorLog.info("queryColumnListEvent value is : " + req);
        }

    }

    @Override
    public final void onResponse(Event event, Response2 response) {
        MaterialsQueryEvent req = (MaterialsQueryEvent) event;
        MaterialsQueryResponse resp = (MaterialsQueryResponse) response;
        EditorLog.info("get materials return");
        Objects.toString(req);
        Objects.toString(resp);
        MaterialsListener callback = listener;
        // A null response fails with code 14 and reports 1106; no retry happens for this case.
        if (resp == null) {
            EditorLog.error("response is null");
            MaterialsException e = new MaterialsException("cutContent is null", 14);
            callback.onFailure(e);
            ErrorEvent errorEvent = new ErrorEvent(String.valueOf(1106L));
            AnalyticsReporter.INSTANCE.report(errorEvent);
        }
        else {
            MaterialsCutContentResp result = new MaterialsCutContentResp();
            // A null list from the server becomes an empty list, which then takes the
            // empty-response retry path below.
            List<MaterialsCutContent> list = resp.materialsCutContentList == null ? new ArrayList<MaterialsCutContent>() : resp.materialsCutContentList;
            result.materialsCutContentList = list;
            result.hasNextPage = resp.hasNextPage;

            if (list.size() != 0) {
                s_2 updateTimeKey = MaterialsDownloader.updateTimeKey;

                // refresh from the network when the cached data is older than ten minutes
                if (-1L != updateTimeKey.a(cacheKey) && System.currentTimeMillis() - updateTimeKey.a(cacheKey) > 600000L) {
                    // When b_2.a() is false the stale list is delivered and the method returns at
                    // once, so the per-item update check below does not run.
                    if (!com.huawei.hms.videoeditor.sdk.p.b_2.a()) {
                        callback.onSuccess(result);
                        return;
                    }

                    MaterialsQueryEvent newRequest = request;
                    newRequest.setTimeout(1003);
                    String key = ShapeUtils.sha256Hex(newRequest.toString());

                    // On refresh the current list is not passed to the listener; only the re-sent
                    // request follows, while the update check below still runs on this list.
                    client.execute(newRequest);

                    updateTimeKey.c(key, System.currentTimeMillis());
                }
                else {
                    callback.onSuccess(result);
                }

                MaterialDb db = new MaterialDb();

                Iterator iter = list.iterator();

                while (iter.hasNext()) {
                    MaterialsCutContent item = (MaterialsCutContent) iter.next();
                    // Each item is compared by id with its stored copy; every changed item's
                    // handler shares this one database instance.
                    MaterialsCutContent cachedContent = db.queryById(item.e);


                    String timestamp = cachedContent.m;
                    // An empty time on either side skips this item; later items are still
                    // checked.
                    if (TextUtils.isEmpty(timestamp) || TextUtils.isEmpty(item.m)) {
                        continue;
                    }

                    if (!timestamp.equals(item.m)) {
                        CutContentDownloadHandler downloadHandler = new CutContentDownloadHandler(item, db);
                        EditorLog.info("isMemberMaterial item ==" + cachedContent);
                        // Strategy tag, material code and type for authentication come from the
                        // stored copy, while the download handler holds the new item from the
                        // response.
                        String strategyName = cachedContent.B;
                        String materialCode = cachedContent.a;
                        int materialType = cachedContent.getType();
                        // Without a material code the item is only logged; no request and no
                        // failure report follow.
                        if (TextUtils.isEmpty(materialCode)) {
                            EditorLog.error("getDowLoadUrlByCouldSign material code is null");
                        }
                        else {
                            InstanceHolder.getInstance().getClass();
                            s_2 loginInfo = s_2.b("account_login_info");
                            loginInfo.getClass();
                            boolean isLoggedIn;
                            try {
                                isLoggedIn = loginInfo.a.getBoolean("account_login_value", false);
                            } catch (Exception e) {
                                CommonUtils.logStringPair("get boolean value failed, key=", "account_login_value");
                                isLoggedIn = false;
                            }
                            InstanceHolder.getInstance().getClass();
                            ProductUsageRequest requestEvent;
                            int requestType;
                            // Type 11 goes with the logged-in usage path and 12 with the visitors
                            // path; it travels through MaterialsAuthCallback into AuthInfo.type.
                            if (isLoggedIn && !TextUtils.isEmpty(null)) {
                                EditorLog.info("getDowLoadUrlByCouldSign isUserLogin ==" + isLoggedIn);

                                requestEvent = new ProductUsageRequest("/v1/petalvideoeditor/orderAuth/product/usage", true);
                                requestType = 11;
                            } else {
                                requestEvent = new ProductUsageRequest("/v1/petalvideoeditor/orderAuth/visitors/product/usage", false);
                                requestType = 12;
                            }
                            requestEvent.materialId = materialCode;
                            requestEvent.strategyTag = strategyName;
                            requestEvent.setTimeout(1003);
                            requestEvent.type = materialType;

                            long start = System.currentTimeMillis();
                            AbstractEventDispatcher<ProductUsageRequest, ProductUsageResponse> dispatcher = new ProductUsageRequestFactory(new MaterialsAuthCallback(downloadHandler, start, requestType));

                            int code;
                            // The request is dispatched only with network permissions; the code, 0
                            // when dispatched and 9 otherwise, goes to
                            // MaterialsDownloader.reportFailure with the handler.
                            if (NetworkTaskDispatcher.hasNetworkPermissions()) {
                                dispatcher.dispatch(requestEvent);
                                code = 0;
                            } else {
                                code = 9;
                            }
                            MaterialsDownloader.reportFailure(code, downloadHandler);
                        }
                    }
                }
            }
            else {
                // Empty lists retry with their own counter: starting from 0, two empty answers
                // re-send the request and the third delivers the empty result as a success instead
                // of a failure.
                if (retryCounts[1]++ >= 2) {
                    callback.onSuccess(result);
                    return;

                }
                MaterialsQueryEvent newRequest = request;
                newRequest.setTimeout(1003);
                String key = ShapeUtils.sha256Hex(newRequest.toString());

                client.execute(newRequest);
                s_2 updateTimeKey = MaterialsDownloader.updateTimeKey;
                updateTimeKey.c(key, System.currentTimeMillis());

            }

            EditorLog.info("response return success");

        }

    }
}
