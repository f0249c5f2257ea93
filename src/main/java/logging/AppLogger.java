package logging;

/**
 * The audio kits' log, under the same tag as {@link Logger2}; {@code level} is the lowest level
 * written (Android's priorities, 3 = debug).
 */
public final class AppLogger {
    public static int level = 3;

    public static void debug(String message) {
        Logger2.debug(message);
    }

    public static void info(String message) {
        Logger2.info(message);
    }

    public static void warn(String message) {
        Logger2.warn(message);
    }

    public static void error(String message) {
        Logger2.error(message);
    }

    public static void log(String message) {
        Logger2.log(message);
    }
}
