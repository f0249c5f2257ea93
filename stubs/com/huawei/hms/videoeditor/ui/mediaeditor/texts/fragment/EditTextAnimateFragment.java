// Stands in for the Huawei Video Editor UI's text animation panel (can't be had).
package com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.audioeditor.ui.common.widget.dialog.LoadingIndicatorView;

public class EditTextAnimateFragment extends BaseFragment {

    /** The list's loading indicator. */
    public LoadingIndicatorView s;

    /** Whether the animations are loaded. */
    public boolean A;
}
