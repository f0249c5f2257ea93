package compliance;

import android.content.Context;

import com.huawei.hms.videoeditor.sdk.util.f;

import org.json.JSONObject;

import report.ReportCallback;

/** Sends compliance events; there is no collector on this host, so each is logged. */
public final class ComplianceReporter {
    public static void sendEvent(Context context, String name, JSONObject data, ReportCallback model) {
        f.e("compliance event " + name + " " + data + " label=" + model.event.label);
    }
}
