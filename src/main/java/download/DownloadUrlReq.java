/*
 * Connects a download-URL request to the request-handling base class: it passes the listener up,
 * reports a fixed tag and creates a new DownloadUrlApi for each event.
 */
package download;

import base.BaseEvent;

import callback.RequestCallback;

import com.google.android.gms.internal.cast.EditorHandlerBase;

import event.BaseRequestHandler;

public final class DownloadUrlReq extends BaseRequestHandler {

    public DownloadUrlReq(RequestCallback.Listener listener) {
        super(listener);
    }

    @Override
    public final String getTag() {
        return "DownLoadUrlReq";
    }

    @Override
    public final EditorHandlerBase createRequest(BaseEvent event) {
        // The cast throws ClassCastException for any event that is not a DownloadUrlEvent.
        DownloadUrlEvent downloadUrlEvent = (DownloadUrlEvent) event;
        return new DownloadUrlApi();
    }
}
