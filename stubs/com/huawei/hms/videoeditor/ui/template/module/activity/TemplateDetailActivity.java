// Stands in for the Huawei Video Editor UI's template detail screen: s0 the templates, t0 the one
// shown, I0 the permissions it needs, F starts using the template, G0 the waiting mark.
package com.huawei.hms.videoeditor.ui.template.module.activity;

import android.Manifest;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class TemplateDetailActivity extends FragmentActivity {
    public static final String[] I0 = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public final List<Object> s0 = new ArrayList<>();
    public int t0;
    public View G0;

    public void F() {
    }

    public static uikit.TemplateDetailConfig H0;

    /** The use button (r0), the template's event as JSON (z0), the player of the page (C0), the pages (p0). */
    public DownloadButton r0;
    public String z0;
    public com.huawei.hms.videoeditor.ui.template.view.exoplayer.PageListPlayDetector C0;
    public androidx.recyclerview.widget.RecyclerView p0;
    public int played;

    /** Plays the page at t0. */
    public void E() {
        played = t0;
    }

    public static class DownloadButton extends android.view.View {
        public boolean stopped;
        public int progress;

        public DownloadButton(android.content.Context context) {
            super(context);
        }

        public void setStop(boolean stop) {
            stopped = stop;
        }
    }
}
