// Stands in for the Huawei Video Editor UI's canvas-background panel.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;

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

    public void P() {
    }

    public void Q() {
    }

    public void R() {
    }
}
