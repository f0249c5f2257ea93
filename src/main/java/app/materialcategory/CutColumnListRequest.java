package app.materialcategory;

import com.google.android.gms.internal.cast.EditorHandlerBase;

import dispatch.DispatchRequest;


import request.BaseRequestHandler;

import requestcontext.RequestContext;

/**
 * implement of getting new column list request
 *
 */
public final class CutColumnListRequest extends BaseRequestHandler {
    private static final String TAG = "CutColumnListReq";

    /**
     * construction method
     *
     * @param requestContext context
     */
    public CutColumnListRequest(RequestContext requestContext) {
        super(requestContext);
    }

    @Override
    public String getRequestName() {
        return TAG;
    }

    @Override
    public EditorHandlerBase createResponse(DispatchRequest request) {
        // Throws ClassCastException for any other request type; each call returns a fresh parser.
        MaterialCategoryRequest materialCategoryRequest = (MaterialCategoryRequest) request;
        return new MaterialCategoryHttp();
    }

    /**
     * send request
     *
     * @param request request to send
     * @return 0 when sent, 9 when it can not be sent
     */
    public int sendRequest(MaterialCategoryRequest request) {
        // Returns 9 without calling send when canSend() refuses; only 0 means the request was
        // handed to send.
        if (!canSend()) {
            return 9;
        }
        send(request);
        return 0;
    }
}
