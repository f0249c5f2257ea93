// Stands in for the Huawei Video Editor UI's colour picker.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import androidx.fragment.app.DialogFragment;

public class ColorPickerFragment extends DialogFragment {

    public int i;

    public int j;

    public int k;

    /** The picker's listener and the colour picked. */
    public Object l;

    public int h;
}
