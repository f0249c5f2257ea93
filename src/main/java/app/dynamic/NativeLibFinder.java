/*
 * Resolves the native library path for a dynamically loaded apk. It tries, in the device's ABI
 * order for the client's bitness, a directory beside the apk named after each ABI, and otherwise
 * returns a path into the apk's lib folder for one fixed ABI.
 */
package app.dynamic;

import android.content.Context;
import android.os.Build;

import androidx.appcompat.widget.o_2;

import com.huawei.hms.framework.common.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NativeLibFinder {

    public static String findNativeLibPath(Context clientContext, String dynamicApkPath) {
        List<String> supportedAbis = new ArrayList<>();
        if (Utils.is64Bit(clientContext)) {
            Collections.addAll(supportedAbis, Build.SUPPORTED_64_BIT_ABIS);
        } else {
            Collections.addAll(supportedAbis, Build.SUPPORTED_32_BIT_ABIS);
        }
        for (String supportedAbi : supportedAbis) {
            // For "/data/x/base.apk" and "arm64-v8a" this gives "/data/x/arm64-v8a"; the path must
            // contain a separator, since lastIndexOf returning -1 makes substring throw.
            String nativeLibPath = dynamicApkPath.substring(0, dynamicApkPath.lastIndexOf(File.separator)) + File.separator + supportedAbi;
            // The first candidate that passes is returned, so earlier ABIs in the Build list take
            // precedence.
            if (androidx.appcompat.graphics.drawable.a_2.h(nativeLibPath)) {
                return nativeLibPath;
            }
        }

        StringBuilder libPathBuilder = o_2.g(dynamicApkPath, "!");
        // Otherwise, point to the lib folder inside the apk for the default ABI.
        if (Utils.is64Bit(clientContext)) {
            libPathBuilder.append(File.separator)
                    .append("lib")
                    .append(File.separator)
                    .append("arm64-v8a");
        } else {
            libPathBuilder.append(File.separator)
                    .append("lib")
                    .append(File.separator)
                    .append("armeabi-v7a");
        }
        return libPathBuilder.toString();
    }
}
