// Stands in for the Huawei Video Editor UI's "music from a link" panel.
package com.huawei.hms.videoeditor.ui.mediaeditor.audio.fragment;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

public class LocalLinkMusicFragment extends Fragment {

    /** The link field. */
    public EditText i;
}
