package com.welsalia.common;

/**
 * Shared helpers.
 */
public final class CommonStrings {

    /**
     * The beauty engine's on-device model level: always -1, the level of a dynamic
     * module that can't be reached, as the other kits' level readers answer.
     */
    public static int getVersion() {
        return -1;
    }

    /** A system property (android.os.SystemProperties), "" when absent or unreadable. */
    public static String getSystemProperty(String key) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return "";
        }
    }
}
