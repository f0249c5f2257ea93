// Stands in for the Huawei video editor UI's custom-filter screen (CreateFilterActivity): Z0 the
// picture chosen, x0 its view model (e takes the picture), H leaves the screen.
package com.huawei.hms.videoeditor.ui.mediaeditor.filter.aifilter.activity;

import androidx.fragment.app.FragmentActivity;
import com.huawei.hms.videoeditor.ui.common.bean.MediaData;


public class CreateFilterActivity extends FragmentActivity {
    public MediaData Z0;
    public final Model x0 = new Model();

    public void H() {
        finish();
    }

    public static class Model {
        public MediaData chosen;

        public void e(MediaData data) {
            chosen = data;
        }
    }

    /** The colour picker: o the colour chosen, l the view that shows it; null until it opens. */
    public ColorPicker u0;

    public static class ColorPicker {
        public String o;
        public android.view.View l;
    }
    /** Whether the filter is made; I0 and M0 the two source tabs. */
    public boolean W0;

    public android.view.View I0;

    public android.view.View M0;

    /** The filters made (f1); b1 once a filter is being made (I goes on with it); e1 the progress
     * shown while G makes it, hidden by h1 on the timer g1. */
    public java.util.List<Object> f1;

    public boolean b1;

    public dialog.LoadingDialog e1;

    public java.util.Timer g1;

    public java.util.TimerTask h1;

    public void I() {
    }

    public void G() {
    }
}
