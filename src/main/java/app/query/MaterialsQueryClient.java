/*
 * Builds the materials query request for the dispatcher. toResponse wraps the event in a request
 * whose body carries the event's material ids under the key materialIds and whose reply object is
 * a MaterialsQueryResponse. getTag returns a fixed name.
 */
package app.query;

import app.network.http.NetworkTaskDispatcher;

import com.huawei.hms.videoeditor.sdk.util.d;
import com.squareup.moshi.EditorRequestBase;

import event.EventCallback;
import event.Response2;
import hms.request.BaseRequest;

/**
 * Sends a materials query; the body carries the material ids.
 */
public final class MaterialsQueryClient extends NetworkTaskDispatcher<MaterialsQueryEvent, MaterialsQueryResponse> {
    public MaterialsQueryClient(EventCallback callback) {
        super(callback);
    }

    @Override
    public final String getTag() {
        return "MaterialsQueryClient";
    }

    @Override
    public final EditorRequestBase toResponse(MaterialsQueryEvent event) {
        return new BaseRequest<MaterialsQueryEvent, MaterialsQueryResponse>() {
            @Override
            public d buildBody(MaterialsQueryEvent request) {
                d params = new d();
                params.a("materialIds", request.materialIds);
                return params;
            }

            @Override
            public Response2 createResponse() {
                return new MaterialsQueryResponse();
            }
        };
    }
}
