/*
 * Describes an HTTP GET request that asks for a material's download address and turns the JSON
 * reply into a DownloadUrlResp. The base URL comes from the service configuration for the
 * application context. The query parameters come from a DownloadUrlEvent. The parser substitutes
 * an empty response when parsing yields null.
 */
package download;

import api.BaseHttpRequest;

import base.BaseResult;

import com.huawei.hms.audioeditor.HAEEditorLibraryApplication;
import com.huawei.hms.audioeditor.common.network.http.ability.component.http.transport.constants.HttpMethod;

import event.BaseRequest;

import params.JsonUtils;
import params.RequestParams;

import common.ModelVersionProvider;

import serviceconfig.ServiceConfig;

public final class DownloadUrlApi extends BaseHttpRequest {

    @Override
    public final String M() {
        return ServiceConfig.getBaseUrl(HAEEditorLibraryApplication.getContext());
    }

    @Override
    public final HttpMethod N() {
        return HttpMethod.GET;
    }

    @Override
    public final RequestParams O(BaseRequest baseRequest) {
        // Any request that is not a DownloadUrlEvent fails here with ClassCastException.
        DownloadUrlEvent downloadUrlEvent = (DownloadUrlEvent) baseRequest;
        RequestParams requestParams = new RequestParams();
        // materialId is added only when ModelVersionProvider.isEmpty returns false for it;
        // otherwise the parameters are sent empty.
        if (!ModelVersionProvider.isEmpty(downloadUrlEvent.materialId)) {
            requestParams.add("materialId", downloadUrlEvent.materialId);
        }
        return requestParams;
    }

    @Override
    public final BaseResult k(String str) {
        DownloadUrlResp downloadUrlResp = (DownloadUrlResp) JsonUtils.fromJson(DownloadUrlResp.class, str);
        // An empty DownloadUrlResp replaces a null parse result, so callers get a response object
        // even when the body does not parse.
        return downloadUrlResp == null ? new DownloadUrlResp() : downloadUrlResp;
    }
}
