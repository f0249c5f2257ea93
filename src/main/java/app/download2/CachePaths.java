/*
 * Builds, once when the class is first loaded, the path of a content folder inside the app's
 * private files directory. The path is read through the shared app context, so that context must
 * be set before this class is first used.
 */
package app.download2;

import app.util3.CommonUtils;
import ui.handlers.AppContextHolder;

import java.io.File;

public final class CachePaths {

    public static final String contentDir;

    static {
        String str = File.separator;

        StringBuilder builder = new StringBuilder();
        builder.append(AppContextHolder.getInstance().context.getFilesDir().getAbsolutePath());
        builder.append(str);
        builder.append("content");

        // The builder already holds the files directory, a separator and "content". appendRawPair
        // is then given the separator and "default", and the string it returns is the only result
        // kept.
        contentDir = CommonUtils.appendRawPair(builder, str, "default");

        AppContextHolder.getInstance().context.getFilesDir().getAbsolutePath();
        AppContextHolder.getInstance().context.getFilesDir().getAbsolutePath();
        AppContextHolder.getInstance().context.getFilesDir().getAbsolutePath();
        AppContextHolder.getInstance().context.getFilesDir().getAbsolutePath();
        AppContextHolder.getInstance().context.getFilesDir().getAbsolutePath();

    }
}
