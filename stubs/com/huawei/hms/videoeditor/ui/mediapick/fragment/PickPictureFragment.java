// Stands in for the Huawei Video Editor UI's picture picker page (can't be had).
package com.huawei.hms.videoeditor.ui.mediapick.fragment;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.mediapick.viewmodel.PickPictureViewModel;

public class PickPictureFragment extends BaseFragment {

    /** The page's model. */
    public PickPictureViewModel k;
}
