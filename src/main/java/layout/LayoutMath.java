package layout;

import android.content.Context;

import java.io.File;

/**
 * File-path outline (own code under this name).
 */
public final class LayoutMath {

    /** The path of a task's audio file: "<files dir>/tts/<id><extension>", its folder made. */
    public static String buildPath(Context context, String id, String extension) {
        File dir = new File(context.getFilesDir(), "tts");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return "";
        }
        return new File(dir, id + extension).getAbsolutePath();
    }
}
