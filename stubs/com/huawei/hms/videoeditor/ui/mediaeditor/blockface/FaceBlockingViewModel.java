// Stands in for the Huawei Video Editor UI's face-blocking view model.
package com.huawei.hms.videoeditor.ui.mediaeditor.blockface;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public class FaceBlockingViewModel extends ViewModel {

    /** Ids of the faces found. */
    public final MutableLiveData<List<String>> t = new MutableLiveData<>();
}
