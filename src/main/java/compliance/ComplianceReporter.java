package compliance;

import android.content.Context;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import org.json.JSONObject;

import report.ReportCallback;

/** Sends compliance events: each is logged with its name, data and label. */
public final class ComplianceReporter {
    public static void sendEvent(Context context, String name, JSONObject data, ReportCallback model) {
        EditorLog.info("compliance event " + name + " " + data + " label=" + model.event.label);
    }
}
