package event;

import base.BaseEvent;

import callback.RequestCallback;

import com.google.android.gms.internal.cast.f7;

import dispatch.DispatchRequest;

/**
 * Sends one kind of material event; getTag names it in the log.
 */
public abstract class BaseRequestHandler extends requesthandler.BaseRequestHandler {
    public BaseRequestHandler(RequestCallback.Listener listener) {
        super(listener);
    }

    public abstract String getTag();

    public abstract f7 createRequest(BaseEvent event);

    @Override
    public final String getRequestName() {
        return getTag();
    }

    @Override
    public final f7 createRequest(DispatchRequest request) {
        return createRequest((BaseEvent) request);
    }
}
