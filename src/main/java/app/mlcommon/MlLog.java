package app.mlcommon;

import com.huawei.hms.videoeditor.sdk.util.f;

/** The ML kit's log. */
public final class MlLog {
    public static void error(String msg) {
        f.a(msg);
    }
}
