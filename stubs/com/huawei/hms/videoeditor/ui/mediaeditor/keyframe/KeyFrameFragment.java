// Stands in for the Huawei Video Editor UI's key-frame panel.
package com.huawei.hms.videoeditor.ui.mediaeditor.keyframe;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;

public class KeyFrameFragment extends BaseFragment {
}
