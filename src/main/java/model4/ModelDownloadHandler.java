/*
 * Supplies the body of a model-download request and interprets download responses. D serialises
 * the value of model.m(), the phone type and the app version code into JSON with Gson and logs it.
 * F parses a failure body and throws an AIException: code 19 when retCode is 8002, code 2
 * otherwise. v and x parse a body, and x also logs it as an error.
 */
package model4;

import modeldata.ModelRequest;
import modeldata.ModelResult;

import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.google.gson.Gson;
import com.huawei.hms.videoeditor.ai.common.AIException;
import com.squareup.moshi.EditorRequestBase;

import device.cpu.CpuInfo;

import logging.Logger2;

import http.HttpResult;

import com.welsalia.common.CommonStrings;

/**
 * ModelDownloadHandler
 */
public final class ModelDownloadHandler extends EditorHandlerBase{
    @Override
    public final String D(EditorRequestBase model) {
        int versionCode = CommonStrings.getVersion();
        ModelRequest request = new ModelRequest(model.m(), CpuInfo.getPhoneType(), versionCode);
        String json = new Gson().toJson(request);
        Logger2.d("requestJson==" + json);
        return json;
    }

    @Override
    public final void E() {
    }

    @Override
    public final void F(HttpResult httpResult) throws AIException {
        ModelResult result = new Gson().fromJson(httpResult.body, ModelResult.class);
        // Gson returns null for a null or empty body, so the null check sends that case to the
        // generic failure with code 2.
        if (result != null && "8002".equals(result.retCode)) {
            throw new AIException("Token is invalid or expired", 19);
        }
        // Every other call ends here with an AIException, so callers must handle it.
        throw new AIException("Download model failed", 2);
    }

    @Override
    public final void v(HttpResult httpResult) {
        new Gson().fromJson(httpResult.body, ModelResult.class);
    }

    @Override
    public final void x(HttpResult httpResult) {
        new Gson().fromJson(httpResult.body, ModelResult.class);
        // Parsing comes first, so a malformed body makes Gson throw before the error is logged.
        Logger2.e("download model failed:" + httpResult.body);
    }
}
