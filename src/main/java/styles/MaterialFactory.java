package styles;

import java.io.File;

/**
 * Builds the picture of a downloaded style material: the file itself, or the first file of its
 * folder.
 */
public final class MaterialFactory {

    private final File file;

    private MaterialFactory(File file) {
        this.file = file;
    }

    /** A factory for the material at path, or null when there is no file there. */
    public static MaterialFactory fromPath(String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        if (file.isDirectory()) {
            File[] files = file.listFiles(File::isFile);
            if (files == null || files.length == 0) {
                return null;
            }
            java.util.Arrays.sort(files);
            file = files[0];
        }
        return file.isFile() ? new MaterialFactory(file) : null;
    }

    /** The picture's file. */
    public String build() {
        return file.getPath();
    }
}
