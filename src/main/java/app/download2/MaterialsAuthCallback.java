/*
 * Receives the product-usage authentication answer for one changed cut content and, on success,
 * asks for a signed download URL. The auth fields are copied unchanged through AuthInfo and
 * MaterialResourceInfo into a SignedDownLoadUrlEvent. That event's answer goes to a
 * UrlQueryCallback which shares the same CutContentDownloadHandler. An auth error, a null response
 * or a false b_2.a() each end in that handler's onFailure, which only logs.
 */
package app.download2;

import analytics.events.ErrorEvent;
import app.auth.AuthInfo;
import app.auth.product.ProductUsageRequest;
import app.auth.product.ProductUsageResponse;
import app.base.ValueHolder;
import app.downloadurl.DownLoadUrlResponse;
import app.downloadurl.SignedDownLoadUrlEvent;
import app.downloadurl.SignedDownLoadUrlRequest;
import app.materials.MaterialResourceInfo;
import app.network.http.NetworkTaskDispatcher;
import event.AbstractEventDispatcher;
import event.Event;
import event.EventCallback;
import event.Response2;

import com.huawei.hms.videoeditor.sdk.materials.network.exception.MaterialsException;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import java.util.Objects;

public final class MaterialsAuthCallback implements EventCallback {
    public final ValueHolder callback;
    public final long startTime;
    /**
     * Set false in the only constructor, so every non-null response goes on to the signed URL
     * request.
     */
    public final boolean forceNetwork;
    /**
     * 11 or 12 as chosen by CutContentQueryCallback; copied into AuthInfo.type.
     */
    public final int type;

    public MaterialsAuthCallback(CutContentDownloadHandler callback, long startTime, int type) {
        super();
        this.callback = callback;
        this.startTime = startTime;
        this.forceNetwork = false;
        this.type = type;
    }

        /**
         * Any auth error is reported with the server code, then passed to the handler as failure
         * code 2.
         */
        @Override
        public final void onError(Event requestEvent, long code, String message) {
            ProductUsageRequest req = (ProductUsageRequest) requestEvent;
            EditorLog.error("MaterialsAutoEvent failed, " + code);
            ErrorEvent.report(String.valueOf(code));
            MaterialsException e = new MaterialsException(message, 2);

            ((CutContentDownloadHandler) callback).onFailure(e);
        }

        /**
         * A null response is logged, reported as 14 and passed to the handler.
         */
        @Override
        public final void onResponse(Event requestEvent, Response2 response) {
            ProductUsageRequest req = (ProductUsageRequest) requestEvent;
            ProductUsageResponse resp = (ProductUsageResponse) response;
            Objects.toString(resp);

            // Logged before the null check, so the elapsed time appears even for an empty answer.
            EditorLog.info("request material authentication cost time:" + (System.currentTimeMillis() - startTime) + "ms");
            ValueHolder handler = callback;

            if (resp == null) {
                EditorLog.error("MaterialsAuthEvent response is null");
                MaterialsException e = new MaterialsException("MaterialsAuthEvent cutContent is null", 14);
                ((CutContentDownloadHandler) handler).onFailure(e);
                ErrorEvent.report(String.valueOf(14));
            }
            else {
                EditorLog.info("MaterialsAutoEvent response return success");
                AuthInfo authInfo = new AuthInfo();
                authInfo.code = resp.authCode;
                authInfo.authResult = resp.authResult;
                authInfo.ts = resp.ts;
                authInfo.signature = resp.signature;
                authInfo.validPeriod = resp.validPeriod;
                authInfo.type = type;

                // This branch needs forceNetwork, which is false here, so an authResult other than
                // "0" is still sent on.
                if (forceNetwork && !"0".equals(authInfo.authResult)) {
                    handler.getClass();
                } else {
                    MaterialResourceInfo resourceInfo = new MaterialResourceInfo();

                    // Values pass through unchanged: authCode ends up as event.code, authResult as
                    // event.authResult, ts as event.ts, signature as event.signature and
                    // validPeriod as event.validPeriod.
                    resourceInfo.label = authInfo.code;
                    resourceInfo.path = authInfo.authResult;
                    resourceInfo.version = authInfo.ts;
                    resourceInfo.checksum = authInfo.signature;
                    resourceInfo.summary = authInfo.validPeriod;

                    // Send time for the URL request, so UrlQueryCallback logs its cost apart from
                    // the auth step.
                    long tempTime = System.currentTimeMillis();

                    SignedDownLoadUrlEvent event = new SignedDownLoadUrlEvent();
                    event.code = resourceInfo.label;
                    event.authResult = resourceInfo.path;
                    event.validPeriod = resourceInfo.summary;
                    event.ts = resourceInfo.version;
                    event.signature = resourceInfo.checksum;
                    event.setTimeout(1003);
                    // When b_2.a() is false nothing is sent; the handler gets failure code 20 and
                    // 20 is reported.
                    if (!com.huawei.hms.videoeditor.sdk.p.b_2.a()) {
                        MaterialsException e = new MaterialsException("no internet", 20);
                        ((CutContentDownloadHandler) handler).onFailure(e);
                        ErrorEvent.report(String.valueOf(20));
                    }
                    else {
                        AbstractEventDispatcher<SignedDownLoadUrlEvent, DownLoadUrlResponse> dispatcher = new SignedDownLoadUrlRequest(new UrlQueryCallback(handler, tempTime));

                        int code;
                        // Dispatches only with network permissions; 0 or 9 then goes to
                        // MaterialsDownloader.reportFailure with the handler.
                        if (NetworkTaskDispatcher.hasNetworkPermissions()) {
                            dispatcher.dispatch(event);
                            code = 0;
                        } else {
                            code = 9;
                        }
                        MaterialsDownloader.reportFailure(code, handler);
                    }
                }
            }
        }

}
