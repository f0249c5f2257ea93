/*
 * Decides whether a cached model must be refreshed by comparing a hash read under the key
 * currentHash with one obtained using the -hash suffix, then checking a model version against the
 * version from CommonStrings. r lists the three cache keys for one model, which use the same
 * -model-version and -hash suffixes that H and ModelCacheConfig pass when reading origin values.
 */
package modeldownload2;

import androidx.annotation.NonNull;
import androidx.room.j_2;

import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.google.gson.Gson;
import com.squareup.moshi.EditorRequestBase;

import http.HttpResult;

import java.util.ArrayList;
import java.util.HashMap;

import logging.Logger2;

import modeldata.ModelResult;

/**
 * 重写父类中更新模型方法，能够判断模型是否需要更新
 */
public final class ModelUpdateChecker extends EditorHandlerBase {
    @Override
    public final void I(HttpResult httpResult, HashMap infoHashMap) {
        // An empty map ends the check before the body is parsed.
        if (infoHashMap.isEmpty()) {
            Logger2.d("isModelVersionNeedUpdated configItem invalid");
            return;
        }

        new Gson().fromJson(httpResult.body, ModelResult.class);
        Logger2.d("isModelVersionNeedUpdated fromJson invalid");
    }

    /**
     * Returns true, meaning an update is needed, at the first failing check, in this order: empty
     * map, missing or empty currentHash, missing or empty origin hash, differing hashes. Only when
     * the hashes are equal does the version decide: a compareVersion result of 0 or more returns
     * false.
     */
    @Override
    public final boolean H(EditorRequestBase json, HashMap infoHashMap) {
        if (infoHashMap.isEmpty()) {
            Logger2.d("isModelFileNeedUpdate configItem invalid");
            return true;
        }

        String currentHash = (String)infoHashMap.get("currentHash");
        if (currentHash == null || currentHash.isEmpty()) {
            Logger2.d("isModelFileNeedUpdate currentHash invalid");
            return true;
        }

        String originHash = (String)j_2.a(json, new StringBuilder(), "-hash", infoHashMap);
        if (originHash == null || originHash.isEmpty()) {
            Logger2.d("isModelFileNeedUpdate originHash invalid");
            return true;
        }

        if (!originHash.equals(currentHash)) {
            return true;
        }

        String originModelVersion = (String)j_2.a(json, new StringBuilder(), "-model-version", infoHashMap);
        if (compareVersion(originModelVersion, String.valueOf(com.welsalia.common.CommonStrings.getVersion())) >= 0) {
            return false;
        }
        return true;
    }

    @NonNull
    @Override
    public final ArrayList<String> r(@NonNull EditorRequestBase modelJson) {
        ArrayList<String> stringArrayList = new ArrayList<>();
        // For m() abc the keys are abc, abc-model-version and abc-hash.
        stringArrayList.add(modelJson.m());
        stringArrayList.add(modelJson.m() + "-model-version");
        stringArrayList.add(modelJson.m() + "-hash");
        return stringArrayList;
    }

    @Override
    public final void p() {
    }
}
