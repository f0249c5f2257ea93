/*
 * Turns a CutRequest into a network request for the dispatcher. The anonymous request copies the
 * column id, offset and count into the body parameters and supplies an empty CutResponse for the
 * reply to fill.
 */
package cutcontent;

import app.network.http.NetworkTaskDispatcher;

import com.huawei.hms.videoeditor.sdk.util.d;
import com.squareup.moshi.EditorRequestBase;

import event.EventCallback;
import event.Response2;
import hms.request.BaseRequest;

/**
 * Sends a template page query; the body carries the column id, offset and count.
 */
public final class CutListener extends NetworkTaskDispatcher<CutRequest, CutResponse> {
    public CutListener(EventCallback callback) {
        super(callback);
    }

    @Override
    public final String getTag() {
        return "CutListener";
    }

    @Override
    public final EditorRequestBase toResponse(CutRequest event) {
        // A new request object is made for each event, so no state carries over between queries.
        return new BaseRequest<CutRequest, CutResponse>() {
            @Override
            public d buildBody(CutRequest request) {
                d params = new d();
                // These keys are the names sent in the body; offset and count are copied from the
                // event unchanged and pick the page.
                params.a("columnId", request.columnId);
                params.a("offset", request.offset);
                params.a("count", request.count);
                return params;
            }

            @Override
            public Response2 createResponse() {
                return new CutResponse();
            }
        };
    }
}
