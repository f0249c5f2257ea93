package app.model3;

import androidx.room.j_2;

import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.google.gson.Gson;
import com.squareup.moshi.EditorRequestBase;

import java.util.ArrayList;
import java.util.HashMap;

import com.welsalia.common.CommonStrings;
import logging.Logger2;
import http.HttpResult;
import modeldata.ModelResult;

public final class ModelUpdateChecker extends EditorHandlerBase {

    @Override
    public ArrayList r(EditorRequestBase moduleName) {
        // The keys are, in order, the plain value, its "-model-version" form and its "-hash" form,
        // matching the suffixes H later passes to j_2.a.
        ArrayList configItemKeys = new ArrayList<>();
        configItemKeys.add(moduleName.m());
        configItemKeys.add(moduleName.m() + "-model-version");
        configItemKeys.add(moduleName.m() + "-hash");
        return configItemKeys;
    }

    @Override
    public boolean H(EditorRequestBase moduleName, HashMap collectConfigItems) {
        if (collectConfigItems.isEmpty()) {
            Logger2.info("isModelFileNeedUpdate configItem invalid");
            return true;
        }
        // The current hash is read under the literal key "currentHash", while the stored hash and
        // version go through j_2.a with a suffix.
        String currentHash = (String) collectConfigItems.get("currentHash");
        if (currentHash == null || currentHash.isEmpty()) {
            Logger2.info("isModelFileNeedUpdate currentHash invalid");
            return true;
        }
        String originHash = (String) j_2.a(moduleName, new StringBuilder(), "-hash", collectConfigItems);
        if (originHash == null || originHash.isEmpty()) {
            Logger2.info("isModelFileNeedUpdate originHash invalid");
            return true;
        }
        // A hash mismatch forces an update whatever the versions say.
        if (!originHash.equals(currentHash)) {
            return true;
        }
        String configVersion = (String) j_2.a(moduleName, new StringBuilder(), "-model-version",
                collectConfigItems);
        if (configVersion == null || configVersion.isEmpty()) {
            Logger2.info("isModelFileNeedUpdate configVersion invalid");
            return true;
        }
        String modelVersion = String.valueOf(CommonStrings.getVersion());
        // An update is needed when the configured version is numerically below the current model version
        return compareVersion(configVersion, modelVersion) < 0;
    }

    @Override
    public void I(HttpResult response, HashMap collectConfigItems) {
        // An empty config map returns before any parsing is done.
        if (collectConfigItems.isEmpty()) {
            Logger2.info("isModelVersionNeedUpdated configItem invalid");
            return;
        }
        Gson gson = new Gson();
        gson.fromJson(response.body, ModelResult.class);
        Logger2.info("isModelVersionNeedUpdated fromJson invalid");
    }

    @Override
    public void p() {
    }
}
