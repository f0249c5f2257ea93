/*
 * Entry points that start material and column queries and turn immediate client errors into
 * callback failures. Each query method checks its input, builds a request and wraps the caller's
 * callback in a client-specific callback that shares the static updateTimeStore. It gives that
 * callback a weak reference to the client, then executes and maps the returned code: 0 accepted, 9
 * missing permission, anything else an inner failure. Missing input fails with 5, and only
 * downloadMaterialById also checks b_2.a(), failing with 20.
 */
package materials.model;

import android.text.TextUtils;

import analytics.events.ErrorEvent;

import app.column.ChildColumnClient;
import app.column.ChildColumnEvent;
import app.common.ListRequest;
import app.common.MaterialIdRequest;
import app.db.MaterialDb;
import app.media2.ChildColumnCallback;
import app.media2.ColumnListCallback;
import app.media2.MaterialsCallback2;
import app.media2.DownloadCallbackWrapper;
import app.query.MaterialsQueryClient;
import app.query.MaterialsQueryEvent;
import app.util3.CommonUtils;
import columns.ColumnListRequest;
import columns.ColumnQueryClient;

import com.huawei.hms.videoeditor.sdk.materials.network.exception.MaterialsException;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.sdk.util.s_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class MaterialsRequests {
    /**
     * Shared by every callback created here; obtained once via s_2.b("MaterialsUpdateTime") when
     * the class loads.
     */
    public static final s_2 updateTimeStore;
    private static final int success = 0;
    private static final int miss_param = 5;
    private static final int internet_error = 20;
    private static final int permission_error = 9;
    /**
     * -1 is what callers see for any unexpected execute code.
     */
    private static final int net_put_error = -1;

    static {
        updateTimeStore = s_2.b("MaterialsUpdateTime");
    }

    /**
     * Maps a client execute code to the caller. 0 does nothing, 9 is a permission failure,
     * anything else is "inner failed". A null callback is skipped; the ErrorEvent is still reported.
     */
    public static void reportError(int code, MaterialsCallback callback) {
        switch (code) {
            case success: {
                break;
            }
            case permission_error: {
                MaterialsException e = new MaterialsException("app has no necessary permission", permission_error);
                if (callback != null) {
                    callback.onFailure(e);
                }
                ErrorEvent.report(String.valueOf(permission_error));
                break;
            }
            default: {
                MaterialsException e = new MaterialsException("inner failed", net_put_error);
                if (callback != null) {
                    callback.onFailure(e);
                }
                ErrorEvent.report(String.valueOf(net_put_error));
            }
        }
    }

    public static void downloadMaterialById(final MaterialIdRequest value, final DownloadCallback sink) {
        CommonUtils.logInfoObject(value, "downloadMaterialById: ");
        // An empty id fails with 5 before the network check or any request.
        if (TextUtils.isEmpty(value.materialId)) {
            EditorLog.error("material id is null");
            sink.onFailure(new MaterialsException("material id is null", miss_param));
            ErrorEvent.report(String.valueOf(miss_param));
            return;
        }

        // no network available
        if (!com.huawei.hms.videoeditor.sdk.p.b_2.a()) {
            sink.onFailure(new MaterialsException("no internet", internet_error));
            ErrorEvent.report(String.valueOf(internet_error));
            return;
        }

        List<String> list = new ArrayList<>();
        list.add(value.materialId);
        final MaterialsQueryEvent request = new MaterialsQueryEvent();
        request.materialIds = list;
        request.setTimeout(1003);
        // The request carries exactly one id; cancel() is called on it before execute, the same
        // order the column methods use.
        request.cancel();

        // The sink reaches the client through DownloadCallbackWrapper and MaterialsCallback2,
        // which also receives the shared update-time store.
        final DownloadCallbackWrapper wrapper = new DownloadCallbackWrapper(sink);
        final MaterialsCallback2 callback = new MaterialsCallback2(updateTimeStore, wrapper);
        final MaterialsQueryClient client = new MaterialsQueryClient(callback);
        // The callback holds only a weak reference to the client, set before execute runs.
        callback.queryColumnListCallBackRef = new WeakReference<>(client);
        int code = client.execute(request);
        // Same mapping as reportError, written out because the sink is a DownloadCallback rather
        // than a MaterialsCallback.
        switch (code) {
            case success: {
                // request accepted, nothing to do
                break;
            }
            case permission_error: {
                MaterialsException e = new MaterialsException("app has no necessary permission", permission_error);
                sink.onFailure(e);
                ErrorEvent.report(String.valueOf(permission_error));
                break;
            }
            default: {
                MaterialsException e = new MaterialsException("inner failed", net_put_error);
                sink.onFailure(e);
                ErrorEvent.report(String.valueOf(net_put_error));
            }
        }
    }


    public static void getChildColumnById(final MaterialsCutEvent event, final MaterialsCallback<ColumnPageResult> callback) {
        CommonUtils.logInfoObject(event, "getChildColumnById ");
        CommonUtils.logInfoObject(event, "getChildColumnById ");

        String id = event.columnId;
        // The callback may be null here; reportError below skips it when it is null.
        if (TextUtils.isEmpty(id)) {
            EditorLog.error("column id is null");
            if (callback != null) {
                callback.onFailure(new MaterialsException("column id is null", miss_param));
            }
            ErrorEvent.report(String.valueOf(miss_param));
            return;
        }

        final ChildColumnEvent request = new ChildColumnEvent();
        request.columnId = id;
        // isForceNetwork chooses 1003, otherwise 1001; the offset comes from the event and the
        // page size is fixed at 20, matching MaterialsCutEvent.toString.
        request.setTimeout(event.isForceNetwork ? 1003 : 1001);
        request.offset = event.offset;
        request.count = 20;
        request.cancel();
        request.extra = "";

        // The callback keeps the request and the caller's callback, which may be null.
        final ChildColumnCallback materialsCallback = new ChildColumnCallback(updateTimeStore, callback, request);
        final ChildColumnClient client = new ChildColumnClient(materialsCallback);
        materialsCallback.clientRef = new WeakReference<ChildColumnClient>(client);
        int code = client.execute(request);
        reportError(code, callback);
    }

    public static void getTopColumnById(final ListRequest request, final MaterialsCallback<ColumnTree> callback) {
        CommonUtils.logInfoObject(request, "getTopColumnById: ");
        // request.value must be a List: another type throws ClassCastException and null a
        // NullPointerException. An empty list fails with 5 but, unlike the other checks, reports
        // no ErrorEvent.
        if (((List) request.value).isEmpty()) {
            EditorLog.warn("getTopColumnById invalid param");
            callback.onFailure(new MaterialsException("column id is null", miss_param));
            return;
        }
        ColumnListRequest requestEvent = new ColumnListRequest();
        requestEvent.materialIds = (List) request.value;
        // Top columns always use 1001; there is no force option here.
        requestEvent.setTimeout(1001);
        requestEvent.cancel();
        ColumnListCallback materialsCallback = new ColumnListCallback(updateTimeStore, callback, requestEvent);
        ColumnQueryClient client = new ColumnQueryClient(materialsCallback);
        materialsCallback.listenerRef = new WeakReference<ColumnQueryClient>(client);
        int code = client.execute(requestEvent);
        reportError(code, callback);
    }

    /**
     * The argument is used as the id for MaterialDb.queryById, not parsed. The stored content's
     * fields feed id, title and cover URL through the builder, while getType() and content.q give
     * type and extra.
     */
    public static MaterialsInfo parseCutContent(String json) {
        MaterialDb db = new MaterialDb();
        MaterialsCutContent content = db.queryById(json);
        MaterialsInfo.MaterialsInfoBuilder builder = new MaterialsInfo.MaterialsInfoBuilder();
        builder.id = content.e;
        builder.title = content.c;
        builder.coverUrl = content.g;
        int type = content.getType();
        return new MaterialsInfo(builder.id, builder.title, builder.coverUrl, type, content.q);
    }

}
