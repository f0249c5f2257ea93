package api;

import base.BaseResult;

import com.huawei.hms.audioeditor.common.network.http.ability.component.http.transport.constants.HttpMethod;

import dispatch.DispatchResponse;

import event.BaseRequest;

import params.RequestParams;

/**
 * One HTTP call of the material services: M the base address, N the method, O the parameters,
 * k the reading of the reply.
 */
public abstract class BaseHttpRequest extends httprequest.BaseHttpRequest {
    public abstract String M();

    public HttpMethod N() {
        return HttpMethod.POST;
    }

    public abstract RequestParams O(BaseRequest request);

    public abstract BaseResult k(String body);

    @Override
    public final String getBaseUrl() {
        return M();
    }

    @Override
    public final HttpMethod getMethod() {
        return N();
    }

    @Override
    public final requestutil.RequestParams buildParams(requesthandler.BaseRequest request) {
        return O((BaseRequest) request);
    }

    @Override
    public final DispatchResponse parseResponse(String body) {
        return k(body);
    }
}
