package aimodel;

import android.text.TextUtils;

import androidx.room.j_2;

import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.google.gson.Gson;
import com.squareup.moshi.EditorRequestBase;

import http.HttpResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import logging.Logger2;

import modeldata.ModelResult;

import com.welsalia.common.CommonStrings;

public final class ModelUpdateChecker extends EditorHandlerBase {
    @Override
    public final boolean H(EditorRequestBase item, HashMap hashMap) {
        // Each missing input counts as needing an update: an empty map, an absent or empty
        // currentHash, or an empty origin hash each return true before any comparison.
        if (hashMap.isEmpty()) {
            Logger2.debug("isModelFileNeedUpdate configItem invalid");
            return true;
        }
        String currentHash = (String) hashMap.get("currentHash");
        if (TextUtils.isEmpty(currentHash)) {
            Logger2.debug("isModelFileNeedUpdate currentHash invalid");
            return true;
        }
        String originHash = (String) j_2.a(item, new StringBuilder(), "-hash", hashMap);
        if (TextUtils.isEmpty(originHash)) {
            Logger2.debug("isModelFileNeedUpdate originHash invalid");
            return true;
        }
        // Update when the hashes differ, or when the stored model version is lower than the
        // provider's version.
        return !originHash.equals(currentHash) || compareVersion((String) j_2.a(item, new StringBuilder(), "-model-version", hashMap), String.valueOf(CommonStrings.getVersion())) < 0;
    }

    @Override
    public final void I(HttpResult httpResult, HashMap hashMap) {
        if (hashMap.isEmpty()) {
            Logger2.debug("isModelVersionNeedUpdated configItem invalid");
            return;
        }
        ModelResult modelResponse = new Gson().fromJson(httpResult.body, ModelResult.class);
        // Throws NullPointerException on a null or empty body; the debug line is written only
        // after a successful parse.
        Objects.requireNonNull(modelResponse);
        Logger2.debug("isModelVersionNeedUpdated fromJson invalid");
    }

    @Override
    public final void p() {
    }

    @Override
    public final ArrayList r(EditorRequestBase item) {
        ArrayList arrayList = new ArrayList();
        // For an m() value of "seg" the list is "seg", "seg-model-version" and "seg-hash", the
        // same suffixes H passes to j_2.a.
        arrayList.add(item.m());
        arrayList.add(item.m() + "-model-version");
        arrayList.add(item.m() + "-hash");
        return arrayList;
    }
}
