// Stands in for the Huawei Video Editor UI's segmentation view model: o the asset to segment, r the
// segmentation request (-1 idle).
package com.huawei.hms.videoeditor.ui.mediaeditor.aisegmantation;

import androidx.lifecycle.MutableLiveData;

public class SegmentationViewModel {
    public com.huawei.hms.videoeditor.sdk.asset.HVEAsset o;
    public final MutableLiveData<Integer> r = new MutableLiveData<>(-1);
}
