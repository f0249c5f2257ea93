package adapters;

/**
 * Holds the raw name of this process, read once from /proc/&lt;pid&gt;/cmdline.
 */
public final class ListAdapterFactory {
    public static String processName;
}
