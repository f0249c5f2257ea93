/*
 * Handles the model-download exchange with Gson. D serializes a ModelQueryRequest holding m(), the
 * CPU type and the version from CommonStrings into a logged JSON string. F, v and x parse a
 * response body into ModelResult; F turns a failure into an AIException and x logs the body.
 */
package modeldownload2;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.google.gson.Gson;
import com.huawei.hms.videoeditor.ai.common.AIException;
import com.squareup.moshi.EditorRequestBase;

import device.cpu2.CpuInfo;

import http.HttpResult;

import logging.Logger2;

import model.ModelQueryRequest;
import modeldata.ModelResult;

import app.device2.CommonUtils;

public final class ModelRequestHandler extends EditorHandlerBase {
    @NonNull
    @Override
    public final String D(@NonNull EditorRequestBase modelJson) {
        int i = com.welsalia.common.CommonStrings.getVersion();
        ModelQueryRequest request = new ModelQueryRequest(modelJson.m(), CpuInfo.getCpuType(), i);
        String json = new Gson().toJson(request);
        Logger2.d("requestJson==" + json);
        return json;
    }

    @Override
    public final void v(HttpResult httpResult) {
        new Gson().fromJson(httpResult.body, ModelResult.class);
    }

    @Override
    public final void F(HttpResult httpResult) throws AIException {
        // Gson returns null for an empty body, so result can be null, and the constant-first
        // equals below then compares against null without throwing. A body that is not valid JSON
        // makes fromJson throw JsonSyntaxException instead of an AIException.
        ModelResult result = new Gson().fromJson(httpResult.body, ModelResult.class);
        String code = result == null ? null : result.retCode;

        // F never returns normally. retCode 8002 gives code 19, while any other code, a missing
        // retCode or a null result gives code 2.
        if ("8002".equals(code)) {
            throw new AIException("Token is invalid or expired", 19);
        }
        throw new AIException("Download model failed", 2);
    }

    @Override
    public final void x(HttpResult httpResult) {
        new Gson().fromJson(httpResult.body, ModelResult.class);

        Logger2.e(CommonUtils.newBuilder("download model failed:").append(httpResult.body).toString());
    }

    @Override
    public final void E() {
    }
}
