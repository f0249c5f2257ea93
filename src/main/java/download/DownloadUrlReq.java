package download;

import base.BaseEvent;

import callback.RequestCallback;

import com.google.android.gms.internal.cast.f7;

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
    public final f7 createRequest(BaseEvent event) {
        DownloadUrlEvent downloadUrlEvent = (DownloadUrlEvent) event;
        return new DownloadUrlApi();
    }
}
