/*
 * Derives cache names for a model. y joins "videoeditorkit-", moduleName.m(), the CPU phone type
 * and the value j_2.a gives for the "-model-version" suffix. z maps the same value to a directory
 * under "videoeditorkit".
 */
package app.model3;

import androidx.room.j_2;

import app.device.cpu.CpuTypeDetector;

import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.squareup.moshi.EditorRequestBase;

import java.io.File;
import java.util.HashMap;

public final class ModelPathResolver extends EditorHandlerBase {

    @Override
    public String y(EditorRequestBase moduleName, HashMap collectConfigItems) {
        StringBuilder cacheKeyBuilder = new StringBuilder("videoeditorkit-");
        String MODEL_VERSION = "-model-version";
        cacheKeyBuilder.append(moduleName.m() + "-" + CpuTypeDetector.getPhoneType()
                + "-" + (String) j_2.a(moduleName, new StringBuilder(), MODEL_VERSION, collectConfigItems));
        return cacheKeyBuilder.toString();
    }

    @Override
    public String z(EditorRequestBase moduleName) {
        // Only the first hyphen-separated segment names the directory, so "face-detect" becomes
        // "videoeditorkit/face". A value made only of hyphens splits to an empty array and gets
        // the bare root instead.
        String[] moduleNameArray = moduleName.m().split("-");
        if (moduleNameArray.length > 0) {
            StringBuilder cacheDirBuilder = new StringBuilder().append("videoeditorkit")
                    .append(File.separator)
                    .append(moduleNameArray[0]);
            return cacheDirBuilder.toString();
        } else {
            return "videoeditorkit";
        }
    }
}
