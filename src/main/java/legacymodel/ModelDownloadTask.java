/*
 * Drives a model query over HTTP. D turns m(), the phone type from CpuPhoneTypeChecker and
 * CommonStrings.getVersion() into a LegacyModelQueryRequest JSON string. F, v and x each parse a
 * response body into ModelResult. F never returns normally, and E is empty.
 */
package legacymodel;

import com.welsalia.common.CommonStrings;
import layout.LayoutMath;
import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.google.gson.Gson;
import com.huawei.hms.videoeditor.ai.common.AIException;
import com.squareup.moshi.EditorRequestBase;

import check.CpuPhoneTypeChecker;

import http.HttpResult;

import java.util.Objects;

import logging.Logger2;

import app.model.query.LegacyModelQueryRequest;
import modeldata.ModelResult;


public final class ModelDownloadTask extends EditorHandlerBase {
    @Override
    public final String D(EditorRequestBase item) {
        int version = CommonStrings.getVersion();
        LegacyModelQueryRequest modelQueryRequest = new LegacyModelQueryRequest(item.m(), CpuPhoneTypeChecker.getPhoneType(), version);
        String json = new Gson().toJson(modelQueryRequest);
        Logger2.debug("requestJson==" + json);
        return json;
    }

    @Override
    public final void E() {
    }

    @Override
    public final void F(HttpResult httpResult) throws AIException {
        ModelResult modelResponse = new Gson().fromJson(httpResult.body, ModelResult.class);
        // A null or empty body makes Gson return null, so this throws NullPointerException and no
        // AIException is raised.
        Objects.requireNonNull(modelResponse);
        // retCode "8002" maps to AIException code 19; anything else, including a missing retCode,
        // reaches the code-2 failure below.
        if ("8002".equals(modelResponse.retCode)) {
            throw new AIException("Token is invalid or expired", 19);
        }
        throw new AIException("Download model failed", 2);
    }

    @Override
    public final void v(HttpResult httpResult) {
        ModelResult modelResponse = new Gson().fromJson(httpResult.body, ModelResult.class);
        Objects.requireNonNull(modelResponse);
    }

    @Override
    public final void x(HttpResult httpResult) {
        ModelResult modelResponse = new Gson().fromJson(httpResult.body, ModelResult.class);
        Objects.requireNonNull(modelResponse);
        // The unparsed body is what gets logged; a null or empty body has already failed at the
        // check above.
        Logger2.error(LayoutMath.startBuilder("download model failed:").append(httpResult.body).toString());
    }
}
