/*
 * Adapts the shared request handler to material events: the final overrides route its request name
 * to getTag and its DispatchRequest to the BaseEvent createRequest that subclasses write.
 */
package event;

import base.BaseEvent;

import callback.RequestCallback;

import com.google.android.gms.internal.cast.EditorHandlerBase;

import dispatch.DispatchRequest;

/**
 * Sends one kind of material event; getTag names it in the log.
 */
public abstract class BaseRequestHandler extends requesthandler.BaseRequestHandler {
    public BaseRequestHandler(RequestCallback.Listener listener) {
        super(listener);
    }

    public abstract String getTag();

    public abstract EditorHandlerBase createRequest(BaseEvent event);

    @Override
    public final String getRequestName() {
        return getTag();
    }

    @Override
    public final EditorHandlerBase createRequest(DispatchRequest request) {
        // The cast throws ClassCastException for a request that is not a BaseEvent.
        return createRequest((BaseEvent) request);
    }
}
