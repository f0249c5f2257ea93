// Stands in for the Huawei Video Editor UI's player panel view model (n: whether the play controls are hidden).
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class VideoClipsPlayViewModel extends ViewModel {
    public final MutableLiveData<Boolean> n = new MutableLiveData<>();
}
