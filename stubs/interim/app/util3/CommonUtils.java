// INTERIM (materials helper, session 3): the smallest app.util3.CommonUtils the material download
// needs while the first-commit src/main/java/app/util3/CommonUtils.java (owner: export) is still out
// of the build in this branch. Delete this file when that file comes off the out-of-build list.
package app.util3;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.GrsClient;
import com.huawei.hms.videoeditor.sdk.util.f;

import java.io.Closeable;
import java.io.IOException;

public final class CommonUtils {
    public static Context context;
    public static GrsBaseInfo baseInfo;
    public static GrsClient _mInstance;

    public static synchronized void initGrs(Context context) {
        if (_mInstance == null || CommonUtils.context != context) {
            CommonUtils.context = context;
            baseInfo = new GrsBaseInfo();
            baseInfo.setSerCountry(GrsApp.getInstance().getIssueCountryCode(context));
            _mInstance = new GrsClient(context, baseInfo);
        }
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder(str);
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String joinStrings(String source, String separator) {
        return source + separator;
    }

    public static String appendRawPair(StringBuilder value, String tag, String message) {
        return value.append(tag).append(message).toString();
    }

    public static void closeSafely(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            f.a("close failed");
        }
    }

    public static void logErrorMessage(Exception e, StringBuilder builder) {
        builder.append(e.getMessage());
        f.a(builder.toString());
    }

    public static void logExceptionBuilder(Exception e, StringBuilder builder) {
        builder.append(e.getMessage());
        f.a(builder.toString());
    }

    public static void logStringInt(String tag, int value) {
        f.a(tag + value);
    }

    public static void logStringLong(String tag, long value) {
        f.e(tag + value);
    }

    public static void logInfoObject(Object value, String message) {
        f.e(message + value);
    }

    public static void logStringPair(String message, String tag) {
        f.a(message + tag);
    }
}
