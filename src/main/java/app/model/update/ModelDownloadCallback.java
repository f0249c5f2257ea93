/*
 * Handles model download requests: it builds the JSON query body and reacts to server replies.
 */
package app.model.update;

import app.util4.MediaUtils;

import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.google.gson.Gson;
import com.huawei.hms.videoeditor.ai.common.AIException;
import com.squareup.moshi.EditorRequestBase;

import device.cpu2.CpuInfo;

import layout.LayoutMath;

import logging.Logger2;

import modelquery.ModelQueryRequest;
import modeldata.ModelResult;

import http.HttpResult;

public final class ModelDownloadCallback extends EditorHandlerBase
{
    /**
     * Serializes the model name, CPU type and face model level into a ModelQueryRequest with Gson,
     * and logs the JSON before returning it.
     */
    @Override
    public final String D(EditorRequestBase base) {
        int faceModelLevelAlt = MediaUtils.getFaceModelLevelAlt();
        ModelQueryRequest request = new ModelQueryRequest(base.m(), CpuInfo.getCpuType(), faceModelLevelAlt);
        String json = new Gson().toJson(request);
        Logger2.d("requestJson==" + json);
        return json;
    }

    @Override
    public final void E() {
    }

    /**
     * Always throws. Return code 8002 gives the token error with code 19; a null parse result or
     * any other code gives code 2.
     */
    @Override
    public final void F(HttpResult result) throws AIException {
        ModelResult modelResult = new Gson().fromJson(result.body, ModelResult.class);
        if (modelResult != null && "8002".equals(modelResult.retCode)) {
            throw new AIException("Token is invalid or expired", 19);
        }
        throw new AIException("Download model failed", 2);
    }

    @Override
    public final void v(HttpResult result) {
        new Gson().fromJson(result.body, ModelResult.class);
    }

    /**
     * Parses the body only to discard the result, then logs the raw body as a failure.
     */
    @Override
    public final void x(HttpResult result) {
        new Gson().fromJson(result.body, ModelResult.class);
        Logger2.error(LayoutMath.startBuilder("download model failed:").append(result.body).toString());
    }
}
