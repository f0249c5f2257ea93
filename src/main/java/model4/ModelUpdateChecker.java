package model4;

import androidx.room.j_2;

import modeldata.ModelResult;

import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.google.gson.Gson;
import com.squareup.moshi.EditorRequestBase;

import java.util.ArrayList;
import java.util.HashMap;

import logging.Logger2;

import http.HttpResult;

import com.welsalia.common.CommonStrings;

/**
 * Model Update Checker
 */
public final class ModelUpdateChecker extends EditorHandlerBase {

    @Override
    public final boolean H(EditorRequestBase model, HashMap hashMap) {
        // Missing input counts as needing an update: an empty map, an empty currentHash and an
        // empty looked-up hash each return true.
        if (hashMap.isEmpty()) {
            Logger2.d("isModelFileNeedUpdate configItem invalid");
            return true;
        }
        String currentHash = (String) hashMap.get("currentHash");
        if (currentHash == null || currentHash.isEmpty()) {
            Logger2.d("isModelFileNeedUpdate currentHash invalid");
            return true;
        }
        String originHash = (String) j_2.a(model, new StringBuilder(), "-hash", hashMap);
        if (originHash == null || originHash.isEmpty()) {
            Logger2.d("isModelFileNeedUpdate originHash invalid");
            return true;
        } else if (!originHash.equals(currentHash)) {
            return true;
        } else {
            // The stored -model-version is compared with the app version code. Equal or greater
            // means no update.
            return compareVersion((String) j_2.a(model, new StringBuilder(), "-model-version", hashMap),
                String.valueOf(CommonStrings.getVersion())) >= 0 ? false : true;
        }
    }

    @Override
    public final void I(HttpResult httpResult, HashMap hashMap) {
        if (hashMap.isEmpty()) {
            Logger2.d("isModelVersionNeedUpdated configItem invalid");
            return;
        }
        new Gson().fromJson(httpResult.body, ModelResult.class);
        Logger2.d("isModelVersionNeedUpdated fromJson invalid");
    }

    @Override
    public final void p() {
    }

    @Override
    public final ArrayList r(EditorRequestBase model) {
        ArrayList arrayList = new ArrayList();
        // For model.m() returning asr, the list is asr, asr-model-version, asr-hash, which match
        // the suffixes H and ModelCacheKeyProvider look up.
        arrayList.add(model.m());
        arrayList.add(model.m() + "-model-version");
        arrayList.add(model.m() + "-hash");
        return arrayList;
    }
}
