/*
 * Builds the JSON body for a model download request and reads responses as ModelResult with Gson.
 * D serializes a ModelRequest built from moduleName.m(), the CPU phone type and the CommonStrings
 * version. F always throws an AIException, and v and x parse the body, with x also logging it as
 * an error.
 */
package app.model3;

import app.device.cpu.CpuTypeDetector;

import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.google.gson.Gson;
import com.huawei.hms.videoeditor.ai.common.AIException;
import com.squareup.moshi.EditorRequestBase;

import com.welsalia.common.CommonStrings;
import logging.Logger2;
import http.HttpResult;
import modeldata.ModelRequest;
import modeldata.ModelResult;

public final class ModelDownloadHandler extends EditorHandlerBase {

    @Override
    public String D(EditorRequestBase moduleName) {
        int version = CommonStrings.getVersion();
        ModelRequest requestBody = new ModelRequest(
                moduleName.m(),
                CpuTypeDetector.getPhoneType(),
                version

        );
        Gson requestEntityConverter = new Gson();
        String entityJson = requestEntityConverter.toJson(requestBody);
        // The full request JSON is logged before it is returned to the caller.
        Logger2.info("requestJson==" + entityJson);

        return entityJson;
    }

    @Override
    public void E() {

    }

    @Override
    public void F(HttpResult response) throws AIException {

        Gson gson = new Gson();
        ModelResult result = gson.fromJson(response.body, ModelResult.class);
        // The error code is taken from the response; a body that parses to nothing has none
        String errorCode = result == null ? null : result.retCode;
        // A null errorCode fails this equals check, so unparseable bodies get code 2; only retCode
        // "8002" yields code 19.
        if ("8002".equals(errorCode)) {
            throw new AIException("Token is invalid or expired", 19);
        } else {
            throw new AIException("Download model failed", 2);
        }
    }

    @Override
    public void v(HttpResult response) {

        Gson gson = new Gson();
        gson.fromJson(response.body, ModelResult.class);

    }

    @Override
    public void x(HttpResult response) {
        Gson gson = new Gson();
        gson.fromJson(response.body, ModelResult.class);
        Logger2.error("download model failed:" + response.body);

    }
}
