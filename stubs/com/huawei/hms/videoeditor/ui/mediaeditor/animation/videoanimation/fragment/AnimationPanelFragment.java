// Stands in for the Huawei Video Editor UI's animation panel: y its view model; D the tab shown (0:
// enter, 1: leave, 2: combined); q the empty view and s the list.
package com.huawei.hms.videoeditor.ui.mediaeditor.animation.videoanimation.fragment;

import android.view.View;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.animation.videoanimation.viewmodel.AnimationViewModel;

public class AnimationPanelFragment extends BaseFragment {
    public AnimationViewModel y = new AnimationViewModel();
    public int D;
    public View q;
    public View s;
}
