/*
 * Builds the task query request: the base URL comes from ServiceConfig for the app context, and
 * taskId is the only parameter. The parser turns the body into DivideQueryTaskResponse and falls
 * back to an empty instance when the body is null or the parse fails.
 */
package taldetec;

import app.context2.AppContext;

import dispatch.DispatchResponse;

import httprequest.BaseHttpRequest;

import logging.AppLogger;

import requesthandler.BaseRequest;

import requestparams.DivideQueryTaskParams;

import requestutil.JsonUtils;
import requestutil.RequestParams;

import serviceconfig.ServiceConfig;

import app.util3.CommonUtils;

/**
 * DivideQueryTaskRequest
 *
 */
public final class DivideQueryTaskRequest extends BaseHttpRequest {

    @Override
    public final String getBaseUrl() {
        return ServiceConfig.getBaseUrl(AppContext.getContext());
    }

    @Override
    public final RequestParams buildParams(BaseRequest params) {
        // Params must be DivideQueryTaskParams, or the cast throws ClassCastException.
        DivideQueryTaskParams requestParams = (DivideQueryTaskParams) params;
        RequestParams reqParams = new RequestParams();
        // A taskId that isNotEmpty rejects is left out, so the request then carries no parameters
        // at all.
        if (CommonUtils.isNotEmpty(requestParams.taskId)) {
            reqParams.put("taskId", requestParams.taskId);
        }
        return reqParams;
    }

    @Override
    public final DispatchResponse parseResponse(String string) {
        DivideQueryTaskResponse response;
        if (string == null) {
            AppLogger.error("resp is null");
            response = new DivideQueryTaskResponse();
        } else {
            response = (DivideQueryTaskResponse) JsonUtils.parse(DivideQueryTaskResponse.class, string);
            if (response == null) {
                response = new DivideQueryTaskResponse();
            }
        }
        return response;
    }
}
