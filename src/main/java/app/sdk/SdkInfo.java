package app.sdk;

/**
 * The editor SDK's identity as its logs name it.
 */
public final class SdkInfo {
    public static String baseInfo = "videoeditor";
}
