/*
 * Builds the body for the signed download URL path from a SignedDownLoadUrlEvent. Each of
 * authResult, code, ts, validPeriod and signature is passed to d.a() under its own name, and any
 * blank one is omitted. createResponse returns the same DownLoadUrlResponse type that
 * DownLoadUrlConverter uses.
 */
package app.downloadurl;

import event.Response2;

import app.network.http.HttpRequestEvent;

import app.util4.MediaUtils;

import hms.request.BaseRequest;

import com.huawei.hms.videoeditor.sdk.util.d;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;

public final class SignedDownLoadUrlConverter extends BaseRequest {
    @Override
    public final d buildBody(HttpRequestEvent httpRequestEvent) {
        SignedDownLoadUrlEvent signedDownLoadUrlEvent = (SignedDownLoadUrlEvent) httpRequestEvent;
        d params = new d();
        // Fields are added in a fixed order. Because blanks are skipped, a body can hold anywhere
        // from none to all five keys.
        if (!MediaUtils.isBlank(signedDownLoadUrlEvent.authResult)) {
            params.a("authResult", signedDownLoadUrlEvent.authResult);
        }
        if (!MediaUtils.isBlank(signedDownLoadUrlEvent.code)) {
            params.a("code", signedDownLoadUrlEvent.code);
        }
        if (!MediaUtils.isBlank(signedDownLoadUrlEvent.ts)) {
            params.a("ts", signedDownLoadUrlEvent.ts);
        }
        if (!MediaUtils.isBlank(signedDownLoadUrlEvent.validPeriod)) {
            params.a("validPeriod", signedDownLoadUrlEvent.validPeriod);
        }
        if (!MediaUtils.isBlank(signedDownLoadUrlEvent.signature)) {
            params.a("signature", signedDownLoadUrlEvent.signature);
        }
        return params;
    }

    @Override
    public final Response2 createResponse() {
        // The error line is logged on every call, before the response object is created.
        EditorLog.error("resp is null");
        return new DownLoadUrlResponse();
    }
}
