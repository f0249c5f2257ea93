/*
 * Dispatcher for the top-column query. toResponse supplies a request object whose body carries the
 * event's column ids and whose response object is a ColumnListResponse.
 */
package columns;

import app.network.http.HttpRequestEvent;
import app.network.http.NetworkTaskDispatcher;

import com.huawei.hms.videoeditor.sdk.util.d;
import com.squareup.moshi.EditorRequestBase;

import event.EventCallback;
import event.Response2;
import hms.request.BaseRequest;

/**
 * Sends a top-column query; the body carries the column ids.
 */
public final class ColumnQueryClient extends NetworkTaskDispatcher<ColumnListRequest, ColumnListResponse> {
    public ColumnQueryClient(EventCallback callback) {
        super(callback);
    }

    @Override
    public final String getTag() {
        return "ColumnQueryClient";
    }

    @Override
    public final EditorRequestBase toResponse(ColumnListRequest event) {
        return new BaseRequest<ColumnListRequest, ColumnListResponse>() {
            @Override
            public d buildBody(ColumnListRequest request) {
                d params = new d();
                // The ids go under the key columnIds; the list is handed over as it is, null
                // included.
                params.a("columnIds", request.materialIds);
                return params;
            }

            @Override
            public Response2 createResponse() {
                // A new empty ColumnListResponse per call, so two replies never share one object.
                return new ColumnListResponse();
            }
        };
    }
}
