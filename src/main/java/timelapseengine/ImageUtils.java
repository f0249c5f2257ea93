package timelapseengine;

import java.io.File;

/** File names of the pictures a time-lapse is made from. */
public final class ImageUtils {
    private ImageUtils() {
    }

    /** The file's name, without its extension when withoutExtension is set ("sky.png" gives "sky"). */
    public static String getFileName(File file, boolean withoutExtension) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return withoutExtension && dot > 0 ? name.substring(0, dot) : name;
    }
}
