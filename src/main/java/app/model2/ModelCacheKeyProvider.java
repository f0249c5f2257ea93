/*
 * Derives a model's cache key and cache directory from the request's m() value, through the
 * EditorHandlerBase overrides y and z.
 */
package app.model2;

import androidx.room.j_2;

import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.squareup.moshi.EditorRequestBase;

import cpu2.CpuDetector;

import crypto.Crypto;

import java.io.File;
import java.util.HashMap;

/**
 * Generate model cache key
 */
public final class ModelCacheKeyProvider extends EditorHandlerBase {
    @Override
    public final String y(EditorRequestBase request
            , HashMap configItem) {

        // After the builder's prefix come m(), the CPU type and the j_2.a result for the
        // -model-version suffix, each joined by a hyphen.
        StringBuilder cacheKey = Crypto.newBuilder("videoeditorkit-");
        cacheKey.append(request.m()).append("-");
        cacheKey.append(CpuDetector.getCpuType());
        String MODEL_VERSION_SUFFIX = "-model-version";
        cacheKey.append("-").append((String) j_2.a(request, new StringBuilder(), MODEL_VERSION_SUFFIX, configItem));
        return cacheKey.toString();
    }

    @Override
    public final String z(EditorRequestBase request) {
        String fileName = request.m();
        // An m() made only of hyphens splits into no parts, so it falls back to the bare
        // videoeditorkit directory.
        if (fileName.split("-").length > 0) {
            return android.support.v4.media.a_2.e(Crypto.newBuilder("videoeditorkit"), File.separator, fileName);
        }
        return "videoeditorkit";
    }
}
