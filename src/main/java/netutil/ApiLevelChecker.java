package netutil;

/** Whether the network kit's API level reaches a given one; the kit is at level 4. */
public final class ApiLevelChecker {
    private static final int API_LEVEL = 4;

    public static boolean isSupported(int level) {
        return API_LEVEL >= level;
    }
}
