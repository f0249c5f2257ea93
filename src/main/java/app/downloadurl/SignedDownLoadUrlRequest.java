/*
 * Dispatches SignedDownLoadUrlEvent requests, reporting to a UrlQueryCallback and returning a new
 * SignedDownLoadUrlConverter for each event.
 */
package app.downloadurl;

import com.squareup.moshi.EditorRequestBase;

import app.download2.UrlQueryCallback;

import app.network.http.NetworkTaskDispatcher;

import event.Event;

/**
 * 下载地址请求
 *
 */
public final class SignedDownLoadUrlRequest extends NetworkTaskDispatcher {
    public SignedDownLoadUrlRequest(UrlQueryCallback callback) {
        super(callback);
    }

    @Override
    public final String getTag() {
        // Returns the same tag as DownLoadUrlRequest, so both dispatchers report DownLoadUrlReq.
        return "DownLoadUrlReq";
    }

    @Override
    public final EditorRequestBase toResponse(Event event) {
        SignedDownLoadUrlEvent signedDownLoadUrlEvent = (SignedDownLoadUrlEvent) event;
        return new SignedDownLoadUrlConverter();
    }
}
