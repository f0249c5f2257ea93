package app.mlcommon;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;

/** The ML kit's log. */
public final class MlLog {
    public static void error(String msg) {
        EditorLog.error(msg);
    }
}
