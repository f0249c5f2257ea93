// Stands in for the Huawei Video Editor UI's body segmentation panel model: m is the asset the panel
// segments.
package com.huawei.hms.videoeditor.ui.mediaeditor.aibodyseg;

import androidx.lifecycle.ViewModel;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;

public class BodySegViewModel extends ViewModel {
    public HVEAsset m;
}
