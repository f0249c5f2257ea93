/*
 * Decides whether a stored model must be refreshed, using config entries keyed by the kit name. r
 * lists the keys to fetch, and H compares the stored hash and version in that map against the
 * current hash and the SDK version.
 */
package videoeditor.model;

import com.welsalia.common.CommonStrings;
import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.google.gson.Gson;
import com.squareup.moshi.EditorRequestBase;

import java.util.ArrayList;
import java.util.HashMap;

import logging.Logger2;

import modeldata.ModelResult;

import http.HttpResult;

public final class ModelUpdateChecker extends EditorHandlerBase {
    @Override
    public final ArrayList r(EditorRequestBase group) {
        // For name "videoselection-kit" the keys are "videoselection-kit",
        // "videoselection-kit-model-version" and "videoselection-kit-hash"; H later reads the last
        // two.
        ArrayList list = new ArrayList();
        list.add(group.m());
        list.add(group.m() + "-model-version");
        list.add(group.m() + "-hash");
        return list;
    }

    @Override
    public final void I(HttpResult httpResult, HashMap configItem) {
        // Both branches end in a log line; nothing is stored or returned.
        if (configItem.isEmpty()) {
            Logger2.d("isModelVersionNeedUpdated configItem invalid");
        } else {
            (new Gson()).fromJson(httpResult.body, ModelResult.class);
            Logger2.d("isModelVersionNeedUpdated fromJson invalid");
        }
    }

    @Override
    public final void p() {
    }

    @Override
    public final boolean H(EditorRequestBase group, HashMap configItem) {
        // An empty map, or a null or empty current or stored hash, forces an update, so missing
        // data leads to a re-download.
        if (configItem.isEmpty()) {
            Logger2.d("isModelFileNeedUpdate configItem invalid");
            return true;
        } else {
            String currentHash = (String) configItem.get("currentHash");
            String curModelVersion;
            if (currentHash == null || currentHash.isEmpty()) {
                curModelVersion = "isModelFileNeedUpdate currentHash invalid";
                Logger2.d(curModelVersion);
                return true;
            } else {
                String originHash = (String) configItem.get(group.m() + "-hash");
                if (originHash != null && !originHash.isEmpty()) {
                    // Any hash mismatch means the file changed and needs an update, whatever the
                    // version.
                    if (!originHash.equals(currentHash)) {
                        return true;
                    } else {
                        // Hashes match, so only an older or missing stored version triggers an
                        // update.
                        curModelVersion = (String) configItem.get(group.m() + "-model-version");
                        // Returns true when compareVersion ranks the stored version below the SDK
                        // version from CommonStrings.getVersion(); an equal or higher stored
                        // version keeps the file.
                        boolean ret = compareVersion(curModelVersion, String.valueOf(CommonStrings.getVersion())) < 0;
                        return ret;
                    }
                } else {
                    Logger2.d("isModelFileNeedUpdate originHash invalid");
                    return true;
                }
            }
        }
    }
}
