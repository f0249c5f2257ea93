/*
 * Describes the GET request that fetches the material category column list. The base URL comes
 * from ServiceConfig for the library application context, query parameters come from a
 * MaterialCategoryRequest, and the raw body text is parsed into a GetColumnListResp. A null body,
 * a JSONException and a null parse result all end in a new empty GetColumnListResp, so none of
 * these paths returns null.
 */
package app.materialcategory;

import android.text.TextUtils;

import com.huawei.hms.audioeditor.HAEEditorLibraryApplication;
import com.huawei.hms.audioeditor.common.network.http.ability.component.http.transport.constants.HttpMethod;

import serviceconfig.ServiceConfig;

import dispatch.HttpResponse;

import httpcore.BaseHttpRequest;

import logging.AppLogger;

import org.json.JSONException;

import params.RequestParams;

import app.util4.MediaUtils;

import request.BaseRequest;

/**
 * get new column list 请求类
 *
 */
public final class MaterialCategoryHttp extends BaseHttpRequest {

    @Override
    public String getBaseUrl() {
        return ServiceConfig.getBaseUrl(HAEEditorLibraryApplication.getContext());
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.GET;
    }

    @Override
    public RequestParams buildParams(BaseRequest request) {
        // The cast assumes the dispatcher hands in a MaterialCategoryRequest; any other
        // BaseRequest subtype throws ClassCastException here.
        MaterialCategoryRequest materialCategoryRequest = (MaterialCategoryRequest) request;
        RequestParams requestParams = new RequestParams();
        // materialMenuId is added only when it is neither null nor empty; otherwise the params are
        // returned with nothing added.
        if (!TextUtils.isEmpty(materialCategoryRequest.materialMenuId)) {
            requestParams.add("materialMenuId", materialCategoryRequest.materialMenuId);
        }
        return requestParams;
    }

    /**
     * 解析网络请求返回的response
     *
     * @param httpResponse response
     * @return GetColumnListResp
     */
    @Override
    public HttpResponse parseResponse(String httpResponse) {
        GetColumnListResp resp = null;
        if (httpResponse == null) {
            AppLogger.log("resp is null");
            resp = new GetColumnListResp();
        } else {
            try {
                resp = MediaUtils.parseContentTree(httpResponse.toString());
            } catch (final JSONException e) {
                // The exception is only logged, and resp is reset so that the null check below
                // builds the empty fallback.
                AppLogger.log("" + e.getMessage());
                resp = null;
            }
            if (resp == null) {
                resp = new GetColumnListResp();
            }
        }
        return resp;
    }
}
