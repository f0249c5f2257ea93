/*
 * Decides whether a cached model must be fetched again, and lists the cache tags a model uses. H
 * compares the hash and version obtained via j_2.a, under the -hash and -model-version suffixes,
 * with the current hash in configItem and with the device level. r returns the three tags built
 * from m() with those same suffixes.
 */
package app.model2;

import androidx.room.j_2;

import app.media.CommonUtils;

import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.google.gson.Gson;
import com.squareup.moshi.EditorRequestBase;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpResult;

import logging.Logger2;

import modeldata.ModelResult;

/**
 * Model update checker.
 */

public final class ModelUpdateChecker extends EditorHandlerBase {
    private static final String VERSION_SUFFIX = "-model-version";

    private static final String HASH_SUFFIX = "-hash";

    @Override
    public final boolean H(EditorRequestBase request, HashMap configItem) {
        if (configItem.isEmpty()) {
            Logger2.d("isModelFileNeedUpdate configItem invalid");
            return true;
        }
        String currentHash = (String) configItem.get("currentHash");
        if (currentHash == null || currentHash.isEmpty()) {
            Logger2.d("isModelFileNeedUpdate currentHash invalid");
            return true;
        }

        String originHash = (String) j_2.a(request, new StringBuilder(), HASH_SUFFIX, configItem);
        if (originHash == null || originHash.isEmpty()) {
            Logger2.d("isModelFileNeedUpdate originHash invalid");
            return true;
        }
        // A hash mismatch alone forces an update, whatever the versions are.
        if (!originHash.equals(currentHash)) {
            return true;
        }

        // The current version is the device level as text, so a level of 3 becomes "3".
        String currentVersion = String.valueOf(CommonUtils.getOnDeviceFenreNexLevel());
        String originVersion = (String) j_2.a(request, new StringBuilder(), VERSION_SUFFIX, configItem);
        if (originVersion == null || originVersion.isEmpty()) {
            Logger2.d("isModelFileNeedUpdate originVersion invalid");
            return true;
        }

        // Numeric versions are compared as numbers, so 10 is above 9; others as strings.
        return compareVersion(originVersion, currentVersion) < 0;
    }

    @Override
    public final void I(HttpResult result
            , HashMap configItem) {
        if (configItem.isEmpty()) {
            Logger2.d("isModelVersionNeedUpdated configItem invalid");
            return;
        }
        // The body is parsed only before logging; the result is not kept.
        new Gson().fromJson(result.body, ModelResult.class);
        Logger2.d("isModelVersionNeedUpdated fromJson invalid");
    }

    @Override
    public final ArrayList<String> r(EditorRequestBase request) {
        // For an m() of "seg", the tags are seg, seg-model-version and seg-hash.
        ArrayList<String> modelCacheTag = new ArrayList<>();
        modelCacheTag.add(request.m());
        modelCacheTag.add(request.m() + VERSION_SUFFIX);
        modelCacheTag.add(request.m() + HASH_SUFFIX);
        return modelCacheTag;
    }

    @Override
    public final void p() {
    }

}
