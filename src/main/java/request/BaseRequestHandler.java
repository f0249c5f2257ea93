/*
 * Narrows the generic handler to material requests: the constructor takes a RequestContext as the
 * config that replies go to, and createRequest just forwards to createResponse, which subclasses
 * implement.
 */
package request;

import com.google.android.gms.internal.cast.EditorHandlerBase;

import dispatch.DispatchRequest;

import requestcontext.RequestContext;

/**
 * Sends one kind of material request; createResponse gives its HTTP call.
 */
public abstract class BaseRequestHandler extends requesthandler.BaseRequestHandler {
    public BaseRequestHandler(RequestContext requestContext) {
        super(requestContext);
    }

    public abstract EditorHandlerBase createResponse(DispatchRequest request);

    @Override
    public final EditorHandlerBase createRequest(DispatchRequest request) {
        return createResponse(request);
    }
}
