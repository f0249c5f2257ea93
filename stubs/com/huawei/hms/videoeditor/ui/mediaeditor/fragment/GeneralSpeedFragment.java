// Stands in for the Huawei Video Editor UI's speed panel.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;

public class GeneralSpeedFragment extends BaseFragment {

    public void R() {
    }
}
