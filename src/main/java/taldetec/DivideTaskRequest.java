/*
 * Builds a task request that sends an optional taskId to the base URL ServiceConfig gives for the
 * app context. The body is parsed into SeparationAudioResponse, the same type TaldeTecRequest
 * uses. An empty instance is returned when the body is null or parsing yields null.
 */
package taldetec;

import app.context2.AppContext;

import dispatch.DispatchResponse;

import httprequest.BaseHttpRequest;

import logging.AppLogger;

import requesthandler.BaseRequest;

import requestparams.DivideTaskParams;

import requestutil.JsonUtils;
import requestutil.RequestParams;

import serviceconfig.ServiceConfig;

import app.util3.CommonUtils;

public final class DivideTaskRequest extends BaseHttpRequest {
    @Override
    public final String getBaseUrl() {
        return ServiceConfig.getBaseUrl(AppContext.getContext());
    }

    @Override
    public final RequestParams buildParams(BaseRequest params) {
        // Needs DivideTaskParams; any other type throws ClassCastException.
        DivideTaskParams requestParams = (DivideTaskParams) params;
        RequestParams reqParams = new RequestParams();
        // An empty taskId is omitted rather than sent blank, which leaves the params empty.
        if (CommonUtils.isNotEmpty(requestParams.taskId)) {
            reqParams.put("taskId", requestParams.taskId);
        }
        return reqParams;
    }

    @Override
    public final DispatchResponse parseResponse(String string) {
        SeparationAudioResponse response;
        if (string == null) {
            AppLogger.error("resp is null");
            response = new SeparationAudioResponse();
        } else {
            response = (SeparationAudioResponse) JsonUtils.parse(SeparationAudioResponse.class, string);
            if (response == null) {
                response = new SeparationAudioResponse();
            }
        }
        return response;
    }
}
