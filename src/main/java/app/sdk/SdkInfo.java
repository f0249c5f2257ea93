package app.sdk;

/**
 * The editor SDK's identity as its logs name it.
 */
public final class SdkInfo {
    public static String baseInfo = "videoeditor";

    /** The editor SDK's version, as its reports give it. */
    public static String version = "1.8.0.301";
}
