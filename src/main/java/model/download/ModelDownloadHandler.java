/*
 * Handles the HTTP side of a model download. D builds the request body as JSON from the model
 * name, phone type and face-model level, and logs it before returning it. x, v and F each parse
 * the reply body as ModelResult; x also logs the body, and F raises an AIException for every
 * reply.
 */
package model.download;

import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.google.gson.Gson;
import com.huawei.hms.videoeditor.ai.common.AIException;
import com.squareup.moshi.EditorRequestBase;

import app.device2.CommonUtils;
import modeldata.ModelResult;
import app.model.ModelQueryRequest;
import app.util4.MediaUtils;

import logging.Logger2;

import http.HttpResult;

import check.CpuPhoneTypeChecker;

public final class ModelDownloadHandler extends EditorHandlerBase {
    @Override
    public final String D(EditorRequestBase modelData) {
        int faceLevel = MediaUtils.getFaceModelLevel();
        // A device's face-model level is part of the query, so devices with different levels send
        // different requests for the same model.
        ModelQueryRequest modelQueryRequest = new ModelQueryRequest(modelData.m(), CpuPhoneTypeChecker.getPhoneType(), faceLevel);
        String requestJson = new Gson().toJson(modelQueryRequest);
        Logger2.debug("requestJson==" + requestJson);
        return requestJson;
    }

    @Override
    public final void E() {
    }

    @Override
    public final void x(HttpResult httpResult) {
        // A body that is not valid JSON makes fromJson throw JsonSyntaxException before the log
        // line runs.
        new Gson().fromJson(httpResult.body, ModelResult.class);
        Logger2.error(CommonUtils.newBuilder("download model failed:").append(httpResult.body).toString());
    }

    @Override
    public final void v(HttpResult httpResult) {
        new Gson().fromJson(httpResult.body, ModelResult.class);
    }

    @Override
    public final void F(HttpResult httpResult) throws AIException {
        // Every path ends in an AIException, so callers always see this as a failed download with
        // code 2, or 19 when the reply's code is 8002.
        ModelResult result = new Gson().fromJson(httpResult.body, ModelResult.class);

        // A null or empty body parses to null, so it gets code 2 rather than 19.
        if (result != null && "8002".equals(result.retCode)) {
            throw new AIException("Token is invalid or expired", 19);
        }

        throw new AIException("Download model failed", 2);
    }
}
