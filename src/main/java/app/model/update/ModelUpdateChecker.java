/*
 * Decides from stored configuration entries whether a downloaded model must be refreshed, and
 * lists the keys those entries use. H compares the current hash with the stored one, then compares
 * the stored model version with the face model level. r names the keys for the model, its version
 * and its hash.
 */
package app.model.update;

import androidx.room.j_2;

import app.util4.MediaUtils;

import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.google.gson.Gson;
import com.squareup.moshi.EditorRequestBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import logging.Logger2;

import modeldata.ModelResult;

import http.HttpResult;

public final class ModelUpdateChecker extends EditorHandlerBase
{
    /**
     * Returns true, meaning an update is needed, whenever an entry is missing or empty or the two
     * hashes differ. Only matching hashes with a present version reach the version comparison.
     */
    @Override
    public final boolean H(EditorRequestBase base, HashMap hashMap)
    {
        if (hashMap.isEmpty()) {
            Logger2.d("isModelFileNeedUpdate configItem invalid");
            return true;
        }
        final String key = "currentHash";
        String mapValue = (String) hashMap.get(key);
        if (mapValue != null && !mapValue.isEmpty()) {
            // The stored hash is fetched by j_2.a with the -hash suffix.
            final String mapValue2 = (String) j_2.a(base, new StringBuilder(), "-hash", hashMap);
            if (mapValue2 != null && !mapValue2.isEmpty()) {
                if (!mapValue2.equals(mapValue)) {
                    return true;
                }
                final String mapValue3 = (String) j_2.a(base, new StringBuilder(), "-model-version", hashMap);
                if (mapValue3 == null) {
                    Logger2.d("isModelFileNeedUpdate modelVersion invalid");
                    return true;
                }
                // With equal hashes, it updates only when the stored version sorts below the face
                // model level. Numeric versions are compared as numbers, others as strings.
                final String level = String.valueOf(MediaUtils.getFaceModelLevelAlt());
                return compareVersion(mapValue3, level) < 0;
            }
            else {
                Logger2.d("isModelFileNeedUpdate originHash invalid");
                return true;
            }
        }
        else {
            Logger2.d("isModelFileNeedUpdate currentHash invalid");
            return true;
        }
    }

    /**
     * Returns early on an empty map; otherwise it parses the reply body, discards the result and
     * logs.
     */
    @Override
    public final void I(HttpResult result, HashMap hashMap) {
        if (hashMap.isEmpty()) {
            Logger2.d("isModelVersionNeedUpdated configItem invalid");
            return;
        }
        new Gson().fromJson(result.body, ModelResult.class);
        Logger2.d("isModelVersionNeedUpdated fromJson invalid");
    }

    @Override
    public final void p() {

    }

    /**
     * The keys are the model name, then the name with -model-version and with -hash, the same
     * suffixes that H passes to j_2.a.
     */
    @Override
    public final ArrayList r(EditorRequestBase base) {
        List list = new ArrayList();
        list.add(base.m());
        list.add(base.m() + "-model-version");
        list.add(base.m() + "-hash");
        return (ArrayList) list;
    }
}
