// Stands in for the Huawei Video Editor UI's export page: G stops the export, t/p/s its progress,
// settings and done views, z the settings panel (c shows it).
package com.huawei.hms.videoeditor.ui.mediaexport.fragment;

import android.view.View;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;

public class ExportFragment extends BaseFragment {
    public View t;
    public View p;
    public View s;
    public final Settings z = new Settings();

    public void G() {
    }

    public static class Settings {
        public boolean shown;

        public void c(boolean show) {
            shown = show;
        }
    }

    /** The cover's size (B, C), the preview (m), the progress (q) and its text (r), the wait dialog (A), the settings (x),
     *  the failure text (w) and image (e). */
    public int B;
    public int C;
    public android.view.View m;
    public Progress q;
    public android.widget.TextView r;
    public android.app.Dialog A;
    public com.huawei.hms.videoeditor.ui.mediaexport.viewmodel.SettingViewModel x;
    public android.widget.TextView w;

    /** Shows the cover at its size; nothing is drawn here. */
    public void coverSized() {
    }

    public static class Progress extends android.view.View {
        public int progress;

        public Progress(android.content.Context context) {
            super(context);
        }

        public void a(int value) {
            progress = value;
        }
    }

    /** The chosen export size (D, E) and the page's root view (n). */
    public int D;
    public int E;
    public android.view.View n;

    /** Refreshes the settings shown (F) and the size shown (H); the stand-in shows none. */
    public void F() {
    }

    public void H(int width, int height) {
    }
}
