package netutil;

/**
 * Whether the network kit's API level is at least the given one: no network kit is present here.
 */
public final class ApiLevelChecker {

    public static boolean isSupported(int level) {
        return false;
    }
}
