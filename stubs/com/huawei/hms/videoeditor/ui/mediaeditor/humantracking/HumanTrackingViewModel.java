// Stands in for the Huawei Video Editor UI's human tracking model (can't be had): the asset chosen
// for tracking and the tracking request state (-1: none).
package com.huawei.hms.videoeditor.ui.mediaeditor.humantracking;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;

public class HumanTrackingViewModel extends ViewModel {

    public HVEAsset p;

    public final MutableLiveData<Integer> o = new MutableLiveData<>();
}
