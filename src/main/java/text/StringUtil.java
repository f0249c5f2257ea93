package text;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;

/**
 * String-building helpers; builder is TextUtil's.
 */
public final class StringUtil {

    public static StringBuilder builder(String start) {
        return TextUtil.builder(start);
    }

    /** sb with a and b appended, as a string. */
    public static String concat(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    /** Logs the message sb begins, with the exception's message after it. */
    public static void logWithMessage(Exception e, StringBuilder sb) {
        EditorLog.error(sb.append(e.getMessage()).toString());
    }
}
