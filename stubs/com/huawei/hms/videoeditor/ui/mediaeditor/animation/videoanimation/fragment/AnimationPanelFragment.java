// Stands in for the Huawei Video Editor UI's animation panel; g is its host activity (BaseFragment).
package com.huawei.hms.videoeditor.ui.mediaeditor.animation.videoanimation.fragment;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;

public class AnimationPanelFragment extends BaseFragment {
}
