/*
 * Turns a DownLoadUrlEvent into a body of type d. Each of id and targetId is passed to a() under
 * its own name only when it is non-blank. createResponse returns a new DownLoadUrlResponse.
 */
package app.downloadurl;

import event.Response2;

import app.network.http.HttpRequestEvent;

import app.util4.MediaUtils;

import hms.request.BaseRequest;

import com.huawei.hms.videoeditor.sdk.util.d;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;

/**
 * 下载地址请求体构建
 *
 */
public final class DownLoadUrlConverter extends BaseRequest {
    @Override
    public final d buildBody(HttpRequestEvent event) {
        // The cast throws ClassCastException for any other event type.
        DownLoadUrlEvent downLoadUrlEvent = (DownLoadUrlEvent) event;
        d params = new d();
        if (!MediaUtils.isBlank(downLoadUrlEvent.id)) {
            params.a("id", downLoadUrlEvent.id);
        }
        if (!MediaUtils.isBlank(downLoadUrlEvent.targetId)) {
            params.a("targetId", downLoadUrlEvent.targetId);
        }
        return params;
    }

    @Override
    public final Response2 createResponse() {
        EditorLog.error("resp is null");
        return new DownLoadUrlResponse();
    }
}
