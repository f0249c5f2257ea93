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
}
