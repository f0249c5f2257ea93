/*
 * Narrows the generic request base to this package's types: getMethod defers to getHttpMethod,
 * POST unless a subclass overrides it, and the base's buildParams routes to the typed overload.
 */
package httpcore;

import com.huawei.hms.audioeditor.common.network.http.ability.component.http.transport.constants.HttpMethod;

import dispatch.HttpResponse;

import params.RequestParams;

import request.BaseRequest;

/**
 * One HTTP call of the material services.
 */
public abstract class BaseHttpRequest extends httprequest.BaseHttpRequest {
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public final HttpMethod getMethod() {
        return getHttpMethod();
    }

    public abstract RequestParams buildParams(BaseRequest request);

    @Override
    public final requestutil.RequestParams buildParams(requesthandler.BaseRequest request) {
        // A request of another type throws ClassCastException here.
        return buildParams((BaseRequest) request);
    }

    @Override
    public abstract HttpResponse parseResponse(String body);
}
