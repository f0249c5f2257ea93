package storage;

import ui.handlers.AppContextHolder;

/**
 * The folder prefix of this user's editor files (thumbnail and reverse caches): the signed-in
 * user's folder, "" when no one is signed in.
 */
public final class StoragePaths {
    private static volatile String dirPrefix;

    public static void init() {
        String userDir = AppContextHolder.getInstance().getUserDir();
        String prefix = userDir == null ? "" : userDir;
        if (!prefix.equals(dirPrefix)) {
            dirPrefix = prefix;
        }
    }

    public static String getDirPrefix() {
        init();
        return dirPrefix;
    }
}
