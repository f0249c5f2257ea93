// Stands in for the Huawei Video Editor UI's cover editing page (CoverImageEditFragment, can't be had).
package com.huawei.hms.videoeditor.ui.mediaeditor.cover;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;

public class CoverImageEditFragment extends BaseFragment {
    public static int t;
}
