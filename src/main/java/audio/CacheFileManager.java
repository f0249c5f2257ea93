package audio;

import com.huawei.hms.audioeditor.HAEEditorLibraryApplication;

import java.io.File;
import java.io.IOException;

/**
 * Where the wave of an audio file is cached: one file per source path under the cache directory.
 */
public final class CacheFileManager {

    /** The cache file for the source file (its directory is made when absent). */
    public String getCacheFile(String sourcePath) throws IOException {
        File dir = new File(HAEEditorLibraryApplication.getContext().getCacheDir(), "AudioEdit/wave");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        return new File(dir, Integer.toHexString(String.valueOf(sourcePath).hashCode()) + ".wav").getPath();
    }

    public static final class Holder {
        public static final CacheFileManager INSTANCE = new CacheFileManager();
    }
}
