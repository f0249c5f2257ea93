package app.column;

import app.network.http.NetworkTaskDispatcher;

import com.huawei.hms.videoeditor.sdk.util.d;
import com.squareup.moshi.EditorRequestBase;

import event.EventCallback;
import event.Response2;
import hms.request.BaseRequest;

/**
 * Sends a child-column page query; the body carries the column id, offset and count.
 */
public final class ChildColumnClient extends NetworkTaskDispatcher<ChildColumnEvent, ChildColumnResponse> {
    public ChildColumnClient(EventCallback callback) {
        super(callback);
    }

    @Override
    public final String getTag() {
        return "ChildColumnClient";
    }

    @Override
    public final EditorRequestBase toResponse(ChildColumnEvent event) {
        return new BaseRequest<ChildColumnEvent, ChildColumnResponse>() {
            @Override
            public d buildBody(ChildColumnEvent request) {
                d params = new d();
                params.a("columnId", request.columnId);
                params.a("offset", request.offset);
                params.a("count", request.count);
                return params;
            }

            @Override
            public Response2 createResponse() {
                return new ChildColumnResponse();
            }
        };
    }
}
