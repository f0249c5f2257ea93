/*
 * Dispatches DownLoadUrlEvent requests. It hands the callback to NetworkTaskDispatcher, tags its
 * work DownLoadUrlReq and returns a new DownLoadUrlConverter for each event.
 */
package app.downloadurl;

import com.squareup.moshi.EditorRequestBase;

import app.network.http.NetworkTaskDispatcher;

import event.Event;
import event.EventCallback;

/**
 * 下载地址请求
 *
 */
public final class DownLoadUrlRequest extends NetworkTaskDispatcher {
    public DownLoadUrlRequest(EventCallback callback) {
        super(callback);
    }

    @Override
    public final String getTag() {
        return "DownLoadUrlReq";
    }

    @Override
    public final EditorRequestBase toResponse(Event event) {
        // The cast throws for any other event type. The event itself is not passed to the
        // converter.
        DownLoadUrlEvent downLoadUrlEvent = (DownLoadUrlEvent) event;
        return new DownLoadUrlConverter();
    }
}
