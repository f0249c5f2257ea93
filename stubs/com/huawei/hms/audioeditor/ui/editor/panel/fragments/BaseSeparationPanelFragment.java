// Stands in for the Huawei Audio Editor UI's base panel of sound separation.
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import com.huawei.hms.audioeditor.ui.common.BaseFragment;

public class BaseSeparationPanelFragment extends BaseFragment {
    /** Starts the separation; the stand-in panel has none to run. */
    public void L() {
    }
}
