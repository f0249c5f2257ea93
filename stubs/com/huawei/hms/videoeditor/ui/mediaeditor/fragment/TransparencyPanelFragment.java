// Stands in for the Huawei Video Editor UI's transparency panel.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

public class TransparencyPanelFragment extends Fragment {

    /** The editor screen the panel sits on. */
    public ComponentActivity g;
}
