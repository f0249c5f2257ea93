// Stands in for the Huawei Video Editor UI's material-edit panel (a screen of the editor that can't
// be had): its activity (g) and the layout holding the transform frames (l).
package com.huawei.hms.videoeditor.ui.mediaeditor.materialedit;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class MaterialEditFragment extends Fragment {
    public static int B;

    public Activity g;

    public ViewGroup l;
}
