/*
 * Narrows a directory listing to thumbnail cache files: names ending in .cache whose leading part
 * is numeric.
 */
package app.codec;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import java.io.File;
import java.io.FilenameFilter;

public final class CacheFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String name) {
        if (name.endsWith(".cache")) {
            String[] arr = name.split("\\.");
            try {
                // Only the part before the first dot must parse as a long, so "1500000.cache" is
                // accepted and "abc.cache" or "x.1.cache" is rejected.
                Long.parseLong(arr[0]);
                return true;
            } catch (NumberFormatException e) {
                EditorLog.warn("invalid file !");
                return false;
            }
        }
        return false;
    }
}
