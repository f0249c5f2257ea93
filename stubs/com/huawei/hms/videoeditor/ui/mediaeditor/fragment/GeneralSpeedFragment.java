// Stands in for the Huawei Video Editor UI's speed panel.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.speed.CurveSpeedItemAdapter;
import java.util.ArrayList;
import java.util.List;
import material.MaterialInfo;


public class GeneralSpeedFragment extends BaseFragment {

    /** The curve-speed materials listed and their list. */
    public final List<MaterialInfo> y = new ArrayList<>();

    public CurveSpeedItemAdapter A;

    public void R() {
    }

    /** Whether the curve is being made. */
    public boolean D;

    /** Leaves the panel (its back button). */
    public void S() {
        if (g != null) {
            g.onBackPressed();
        }
    }

    /** The asset whose speed is set, its curve's name and the curve's points. */
    public com.huawei.hms.videoeditor.sdk.asset.HVEAsset w;
    public String F;
    public java.util.List<app.segment.AudioSegment> z = new java.util.ArrayList<>();

    /** The custom-curve button (B), the chosen curve (H) and its file (E). */
    public android.view.View B;
    public MaterialInfo H;
    public String E;

    /** The preview: n the selection, p the play head. */
    public com.huawei.hms.videoeditor.ui.mediaeditor.trackview.viewmodel.EditPreviewViewModel n;
    public com.huawei.hms.videoeditor.ui.mediaeditor.trackview.viewmodel.EditPreviewViewModel p;

    /** Applies the curve named name from the file at path; the stand-in only keeps them. */
    public void P(String name, String path) {
        F = name;
        E = path;
    }

    /** The panel's request code; the curves shown (x), the page loaded (C) and the curves' model (o). */
    public static int J;
    public final java.util.List<Object> x = new java.util.ArrayList<>();
    public int C;
    public com.huawei.hms.videoeditor.ui.mediaeditor.speed.CurveSpeedViewModel o;
}
