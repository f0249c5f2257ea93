/*
 * Handles the HTTP side of a model download. D builds the JSON query body, and F turns a failed
 * response into an AIException. x logs the failed body, while v and E leave the response unused.
 */
package app.model2;

import app.media.CommonUtils;

import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.google.gson.Gson;
import com.huawei.hms.videoeditor.ai.common.AIException;
import com.squareup.moshi.EditorRequestBase;

import cpu2.CpuDetector;

import crypto.Crypto;

import http.HttpResult;

import logging.Logger2;

import model3.ModelQueryRequest;
import modeldata.ModelResult;

/**
 * Model downloading implementation.
 */

public final class ModelDownloadHandler extends EditorHandlerBase {
    @Override
    public final String D(EditorRequestBase request) {
        int sysPriValue = CommonUtils.getOnDeviceFenreNexLevel();
        String cpuType = CpuDetector.getCpuType();
        // The query carries m(), the CPU type and the device level, serialized to JSON by Gson.
        ModelQueryRequest requestbuffer = new ModelQueryRequest(request.m(), cpuType, sysPriValue);
        String requestJson = new Gson().toJson(requestbuffer);
        Logger2.d("requestJson==" + requestJson);
        return requestJson;
    }

    @Override
    public final void x(HttpResult result) {
        // The parsed result is discarded; only the raw body is logged.
        new Gson().fromJson(result.body, ModelResult.class);
        Logger2.error(Crypto.newBuilder("download model failed:").append(result.body).toString());
    }

    @Override
    public final void F(HttpResult result) throws AIException {
        ModelResult modelResult = new Gson().fromJson(result.body, ModelResult.class);
        // Return code 8002 maps to error 19, and any other code, or a body that parses to null,
        // maps to error 2, so F always throws.
        if (modelResult != null && "8002".equals(modelResult.retCode)) {
            throw new AIException("Token is invalid or expired", 19);
        } else {
            throw new AIException("Download model failed", 2);
        }
    }

    @Override
    public final void v(HttpResult result) {
        new Gson().fromJson(result.body, ModelResult.class);
    }

    @Override
    public final void E() {
    }

}
