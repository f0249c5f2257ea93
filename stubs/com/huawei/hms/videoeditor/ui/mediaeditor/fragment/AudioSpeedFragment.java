// Stands in for the Huawei Video Editor UI's audio speed panel (can't be had).
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;

public class AudioSpeedFragment extends BaseFragment {
}
