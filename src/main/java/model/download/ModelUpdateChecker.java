package model.download;

import androidx.room.j_2;

import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.google.gson.Gson;
import com.squareup.moshi.EditorRequestBase;

import modeldata.ModelResult;
import app.util4.MediaUtils;

import java.util.ArrayList;
import java.util.HashMap;

import logging.Logger2;

import http.HttpResult;

public final class ModelUpdateChecker extends EditorHandlerBase {
    @Override
    public final ArrayList<String> r(EditorRequestBase modelData) {
        // For a model named "face" the keys are "face", "face-model-version" and "face-hash".
        ArrayList<String> list = new ArrayList<>();
        list.add(modelData.m());
        list.add(modelData.m() + "-model-version");
        list.add(modelData.m() + "-hash");
        return list;
    }

    @Override
    public final boolean H(EditorRequestBase modelData, HashMap hashMap) {
        // Any missing input counts as needing an update, so an empty map, an absent or empty
        // currentHash, or an absent or empty stored hash each return true.
        if (hashMap.isEmpty()) {
            Logger2.debug("isModelFileNeedUpdate configItem invalid");
            return true;
        }

        String currentHash = (String) hashMap.get("currentHash");
        if (currentHash == null || currentHash.isEmpty()) {
            Logger2.debug("isModelFileNeedUpdate currentHash invalid");
            return true;
        }
        String originHash = (String) j_2.a(modelData, new StringBuilder(), "-hash", hashMap);
        if (originHash == null || originHash.isEmpty()) {
            Logger2.debug("isModelFileNeedUpdate originHash invalid");
            return true;
        }
        // Any hash mismatch returns true without looking at the version.
        if (!originHash.equals(currentHash)) {
            return true;
        }

        String version = (String) j_2.a(modelData, new StringBuilder(), "-model-version", hashMap);
        // The version is compared against the face-model level. For example, a stored "2" with
        // level 3 gives true.
        return compareVersion(version, String.valueOf(MediaUtils.getFaceModelLevel())) < 0;
    }

    @Override
    public final void I(HttpResult httpResult, HashMap hashMap) {
        // An empty map returns before the body is parsed.
        if (hashMap.isEmpty()) {
            Logger2.debug("isModelVersionNeedUpdated configItem invalid");
            return;
        }

        new Gson().fromJson(httpResult.body, ModelResult.class);
        Logger2.debug("isModelVersionNeedUpdated fromJson invalid");
    }

    @Override
    public final void p() {
    }
}
