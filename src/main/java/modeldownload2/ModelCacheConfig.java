/*
 * Overrides two EditorHandlerBase methods that derive model cache names from the request's m()
 * string. The first also uses the CPU type and a model version; the second builds a path under the
 * videoeditorkit root.
 */
package modeldownload2;

import androidx.annotation.NonNull;
import androidx.room.j_2;

import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.squareup.moshi.EditorRequestBase;

import device.cpu2.CpuInfo;

import java.io.File;
import java.util.HashMap;

import app.device2.CommonUtils;

/**
 * 重写父类中得到本地缓存路径的方法
 */
public final class ModelCacheConfig extends EditorHandlerBase {
    @NonNull
    @Override
    public final String y(@NonNull EditorRequestBase modelJson,
                          @NonNull HashMap infoHashMap) {
        String cpuType = CpuInfo.getCpuType();
        String modelVersion = (String)j_2.a(modelJson, new StringBuilder(), "-model-version", infoHashMap);
        // Joins videoeditorkit-, m(), the CPU type and the model version with dashes. For example,
        // m() abc, CPU type cpu1 and version 2 give videoeditorkit-abc-cpu1-2.
        return CommonUtils.newBuilder("videoeditorkit-").append(modelJson.m()).append("-").append(cpuType)
            .append("-").append(modelVersion).toString();
    }

    @NonNull
    @Override
    public final String z(@NonNull EditorRequestBase modelJson) {
        String modelName = modelJson.m();
        String rootFileName = "videoeditorkit";
        // split drops trailing empty strings, so the length is 0 only when m() is non-empty and
        // made only of dashes, such as "--". In that case the plain videoeditorkit is returned.
        if (modelName.split("-").length > 0) {
            rootFileName = android.support.v4.media.a_2.e(CommonUtils.newBuilder(rootFileName), File.separator, modelName);
        }
        return rootFileName;
    }
}
