// Stands in for the Huawei Video Editor UI's text style panel (can't be had).
package com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment;

import android.view.View;
import android.widget.TextView;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.audioeditor.ui.common.widget.dialog.LoadingIndicatorView;

public class EditTextStyleFragment extends BaseFragment {

    /** The error line and its box. */
    public TextView i;

    public View h;

    /** The list's loading indicator. */
    public LoadingIndicatorView j;

    /** Whether an error is shown. */
    public boolean C;
}
