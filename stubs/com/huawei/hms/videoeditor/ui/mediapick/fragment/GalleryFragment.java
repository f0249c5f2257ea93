// Stands in for the Huawei Video Editor UI's gallery page of the media picker.
package com.huawei.hms.videoeditor.ui.mediapick.fragment;

import androidx.fragment.app.Fragment;

public class GalleryFragment extends Fragment {

    /** The selected tab. */
    public int t;

    public void P(int tab) {
        t = tab;
    }

    /** Reloads the list of the selected tab; there is none here. */
    public void O() {
    }
}
