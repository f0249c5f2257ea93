// Stands in for the Huawei Audio Editor UI's copy panel (AudioCopyPanelFragment).
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import com.huawei.hms.audioeditor.ui.common.BaseFragment;

public class AudioCopyPanelFragment extends BaseFragment {
}
