/*
 * Acts as the request side of the content dot report, turning the event's three fields into a d
 * parameter object.
 */
package welmerio;

import app.network.http.HttpRequestEvent;
import app.util4.MediaUtils;

import com.huawei.hms.videoeditor.sdk.util.d;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import event.Response2;

import hms.request.BaseRequest;

/**
 * Builds the query parameters for a CutContentDotRequest. createResponse always answers with an empty
 * CutContentDotResponse.
 */
public final class CutContentDotHandler extends BaseRequest {
    @Override
    public final Response2 createResponse() {
        // The error line is logged each time a response object is created.
        EditorLog.error("resp is null");
        return new CutContentDotResponse();
    }

    @Override
    public final d buildBody(HttpRequestEvent targetEvent) {
        // The cast fails for any event other than CutContentDotRequest.
        CutContentDotRequest event = (CutContentDotRequest) targetEvent;
        d params = new d();
        // A blank content id is left out of the parameters instead of being sent empty, and the
        // same applies to targetId below.
        if (!MediaUtils.isBlank(event.contentId)) {
            params.a("contentId", event.contentId);
        }
        // dotType is a primitive int and is always added, including when it is 0.
        params.a("dotType", event.dotType);
        if (!MediaUtils.isBlank(event.targetId)) {
            params.a("targetId", event.targetId);
        }
        return params;
    }
}
