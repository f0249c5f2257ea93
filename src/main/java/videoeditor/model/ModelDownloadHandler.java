/*
 * Builds the JSON body of a model request and turns failed responses into errors. D serializes the
 * group's name, the detected CPU type and the SDK version with Gson, while F maps the response's
 * retCode to an AIException code.
 */
package videoeditor.model;

import com.welsalia.common.CommonStrings;
import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.google.gson.Gson;
import com.huawei.hms.videoeditor.ai.common.AIException;
import com.squareup.moshi.EditorRequestBase;

import cpu.CpuTypeDetector;

import logging.Logger2;

import modeldata.ModelRequest;
import modeldata.ModelResult;

import http.HttpResult;

public final class ModelDownloadHandler extends EditorHandlerBase {
    @Override
    public final void E() {
    }

    @Override
    public final String D(EditorRequestBase group) {
        int version = CommonStrings.getVersion();
        // The request carries the group's name from m(), the detected CPU type and the version
        // read above, in that order.
        ModelRequest request = new ModelRequest(group.m(), CpuTypeDetector.getCpuType(), version);
        String param = (new Gson()).toJson(request);
        return param;
    }

    @Override
    public final void v(HttpResult httpResult) {
        (new Gson()).fromJson(httpResult.body, ModelResult.class);
    }

    @Override
    public final void F(HttpResult httpResult) throws AIException {
        ModelResult result = (new Gson()).fromJson(httpResult.body, ModelResult.class);
        // Only a parsed body whose retCode is the string "8002" yields code 19 with the token
        // message; a null parse result or any other code yields code 2, so F throws in every case.
        if (result != null && "8002".equals(result.retCode)) {
            throw new AIException("Token is invalid or expired", 19);
        } else {
            throw new AIException("Download model failed", 2);
        }
    }

    @Override
    public final void x(HttpResult httpResult) {
        (new Gson()).fromJson(httpResult.body, ModelResult.class);
        Logger2.error("download model failed:" + httpResult.body);
    }
}
