// Stands in for the Huawei Video Editor UI's body segmentation panel model: m is the asset the panel
// segments.
// Stands in for the Huawei video editor UI's body segmentation view model (BodySegViewModel): m the
// asset selected for segmentation.
package com.huawei.hms.videoeditor.ui.mediaeditor.aibodyseg;

import androidx.lifecycle.ViewModel;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;

public class BodySegViewModel extends ViewModel {
    public HVEAsset m;
}
