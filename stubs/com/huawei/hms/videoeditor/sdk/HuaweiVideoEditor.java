// Stands in for the Huawei Video Editor SDK's HuaweiVideoEditor (the editing engine): it holds a
// timeline and renders nothing. Like the SDK, an editor made by create() checks the SDK's licence
// (the app's LicenseChecker, which asks the licence server found through GRS).
package com.huawei.hms.videoeditor.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;

import ui.handlers.AppContextHolder;
import ui.handlers.LicenseChecker;

public class HuaweiVideoEditor {

    /** The licence check's answer: "0" when granted, else LicenseChecker's error code; null until known. */
    public volatile String licenseResult;

    /** Hears the licence check's answer, on the main thread. */
    public interface LicenseListener {
        void onLicenseResult(String code);
    }

    /**
     * Makes an editor for the app and starts its licence check on a worker thread (the licence
     * request may wait up to 5 s for the server); the answer goes to the listener.
     */
    public static HuaweiVideoEditor create(Context context, LicenseListener listener) {
        if (HVEEditorLibraryApplication.c_3 == null) {
            HVEEditorLibraryApplication.c_3 = context.getApplicationContext();
        }
        AppContextHolder environment = AppContextHolder.getInstance();
        if (environment.context == null) {
            environment.context = context.getApplicationContext();
        }
        HuaweiVideoEditor editor = new HuaweiVideoEditor();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            editor.licenseResult = LicenseChecker.authorize();
            main.post(() -> listener.onLicenseResult(editor.licenseResult));
        }, "licenseCheck").start();
        return editor;
    }

    protected final HVETimeLine timeLine = new HVETimeLine();

    /** The project id (t), its extra info (C), the timeline being exported (k) and the export settings (G). */
    public String t;
    public String C;
    public HVETimeLine k = timeLine;
    public params.ExportParams G = new params.ExportParams();

    /** The project's data as it is saved. */
    public String q() {
        return timeLine.s();
    }

    /** The project's timeline. */
    public HVETimeLine s() {
        return timeLine;
    }

    /** Refreshes the preview; nothing to draw here. */
    public void w() {
    }

    /** Moves the play head to time (ms) and shows that frame. */
    public void B(long time) {
        timeLine.c_3 = time;
    }
}
