/*
 * Builds the request that sends file details to the base URL ServiceConfig gives for the app
 * context, and parses the reply into SeparationAudioResponse. Each of the three parameters is
 * added only when set. A null body or failed parse yields an empty response instead of null.
 */
package taldetec;

import app.context2.AppContext;

import dispatch.DispatchResponse;

import httprequest.BaseHttpRequest;

import logging.AppLogger;

import requesthandler.BaseRequest;

import requestparams.DivideAudioParams;

import requestutil.JsonUtils;
import requestutil.RequestParams;

import serviceconfig.ServiceConfig;

import app.util3.CommonUtils;

/**
 * TaldeTecRequest
 *
 */
public final class TaldeTecRequest extends BaseHttpRequest {
    @Override
    public final String getBaseUrl() {
        return ServiceConfig.getBaseUrl(AppContext.getContext());
    }

    @Override
    public final RequestParams buildParams(BaseRequest params) {
        // Requires DivideAudioParams; any other type throws ClassCastException.
        DivideAudioParams requestParams = (DivideAudioParams) params;
        RequestParams reqParams = new RequestParams();
        // Example: an empty sha256, a resourceSize of 0 and a fileType of "mp3" give params
        // holding only fileType, because a zero size counts as unset.
        if (CommonUtils.isNotEmpty(requestParams.sha256)) {
            reqParams.put("sha256", requestParams.sha256);
        }
        if (requestParams.resourceSize != 0L) {
            reqParams.put("resourceSize", requestParams.resourceSize);
        }
        if (CommonUtils.isNotEmpty(requestParams.fileType)) {
            reqParams.put("fileType", requestParams.fileType);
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
