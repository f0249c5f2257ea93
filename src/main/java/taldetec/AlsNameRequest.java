/*
 * GET request to the base URL that ServiceConfig gives for the app context, sending one alsName
 * parameter taken from the params' getType(). parseResponse maps the body to AlsNameResponse. It
 * substitutes an empty instance when the body is null or JSON parsing yields null, so callers
 * always receive a non-null response.
 */
package taldetec;

import app.context2.AppContext;

import com.huawei.hms.audioeditor.common.network.http.ability.component.http.transport.constants.HttpMethod;

import dispatch.DispatchResponse;

import httprequest.BaseHttpRequest;

import logging.AppLogger;

import requesthandler.BaseRequest;

import requestparams.AlsNameParams;

import requestutil.JsonUtils;
import requestutil.RequestParams;

import serviceconfig.ServiceConfig;

/**
 * AlsNameRequest
 */
public final class AlsNameRequest extends BaseHttpRequest {
    @Override
    public final String getBaseUrl() {
        return ServiceConfig.getBaseUrl(AppContext.getContext());
    }

    @Override
    public final HttpMethod getMethod() {
        return HttpMethod.GET;
    }

    @Override
    public final RequestParams buildParams(BaseRequest params) {
        // Callers must pass AlsNameParams; any other BaseRequest throws ClassCastException here.
        AlsNameParams requestParams = (AlsNameParams) params;
        RequestParams reqParams = new RequestParams();
        reqParams.put("alsName", requestParams.getType());
        return reqParams;
    }

    @Override
    public final DispatchResponse parseResponse(String string) {
        AlsNameResponse response;
        if (string == null) {
            AppLogger.error("resp is null");
            response = new AlsNameResponse();
        } else {
            response = (AlsNameResponse) JsonUtils.parse(AlsNameResponse.class, string);
            if (response == null) {
                response = new AlsNameResponse();
            }
        }
        return response;
    }
}
