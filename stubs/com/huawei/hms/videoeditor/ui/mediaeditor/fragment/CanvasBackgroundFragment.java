// Stands in for the Huawei Video Editor UI's canvas-background panel.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.canvas.CanvasBackgroundViewModel;
import com.huawei.hms.videoeditor.ui.mediaeditor.canvas.CanvasBlurAdapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.canvas.CanvasColor2Adapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.canvas.CanvasStyleStyleAdapter;

import java.util.ArrayList;
import java.util.List;

import material.MaterialInfo;
import values.ColorValue;

public class CanvasBackgroundFragment extends BaseFragment {

    public boolean q0;

    public int m0;

    public int n0;

    public int o0;

    public int p0;

    public View p;

    public View s;

    public View Y;

    public ColorPickerFragment q;

    public FragmentManager r;

    /** The blur, colour and style lists and the style materials listed. */
    public CanvasBlurAdapter v;

    public CanvasColor2Adapter w;

    public CanvasStyleStyleAdapter x;

    public final List<MaterialInfo> B = new ArrayList<>();

    /** Views the choice of a colour or a style shows or hides. */
    public View t;

    public View E;

    /** The colour row chosen last (-2 after a colour); Integer.MIN_VALUE when a style took over. */
    public int N;

    /** The canvas chosen: a style picture (I) with its id (J), a blur (K) or a colour (z). */
    public Bitmap I;

    public String J;

    public Object K;

    public ColorValue z;

    /** Sets the canvas of U, the clip being edited. */
    public CanvasBackgroundViewModel n;

    public HVEAsset U;

    public void P() {
    }

    public void Q() {
    }

    public void R() {
    }
}
