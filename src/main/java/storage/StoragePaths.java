package storage;

import ui.handlers.AppContextHolder;

/**
 * The folder prefix of this user's editor files (thumbnail and reverse caches): the signed-in
 * user's folder, "" when no one is signed in.
 */
public final class StoragePaths {
    private static volatile String dirPrefix;

    public static void init() {
        if (dirPrefix == null) {
            String userDir = AppContextHolder.getInstance().getUserDir();
            dirPrefix = userDir == null ? "" : userDir;
        }
    }

    public static String getDirPrefix() {
        init();
        return dirPrefix;
    }
}
