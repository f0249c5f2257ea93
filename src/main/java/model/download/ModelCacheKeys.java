/*
 * Builds the cache folder name and the cache key for a model, both starting with "videoeditorkit"
 * and built around the model's name.
 */
package model.download;

import androidx.room.j_2;

import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.squareup.moshi.EditorRequestBase;

import app.device2.CommonUtils;

import java.io.File;
import java.util.HashMap;

import check.CpuPhoneTypeChecker;

public final class ModelCacheKeys extends EditorHandlerBase {
    @Override
    public final String z(EditorRequestBase modelData) {
        String modelName = modelData.m();
        // String.split drops trailing empty strings, so only a name made only of hyphens, such as
        // "--", gives length 0 and the bare "videoeditorkit"; any other name, even an empty one,
        // takes the first branch.
        String[] splitModelName = modelName.split("-");
        if (splitModelName.length > 0) {
            return android.support.v4.media.a_2.e(CommonUtils.newBuilder("videoeditorkit"), File.separator,
                    modelName);
        }
        return "videoeditorkit";
    }

    @Override
    public final String y(EditorRequestBase modelData, HashMap hashMap) {
        // Joins the name, phone type and the j_2.a result for "-model-version" with hyphens, so a
        // change in any part gives a different key.
        return CommonUtils.newBuilder("videoeditorkit-").append(modelData.m()).append("-")
                .append(CpuPhoneTypeChecker.getPhoneType()).append("-")
                .append((String) j_2.a(modelData, new StringBuilder(), "-model-version", hashMap)).toString();
    }
}
