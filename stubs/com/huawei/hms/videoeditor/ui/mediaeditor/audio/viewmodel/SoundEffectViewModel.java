// Stands in for the Huawei Video Editor UI's sound-effect panel view model: the sound effects found
// (items) or the error of the last request.
package com.huawei.hms.videoeditor.ui.mediaeditor.audio.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public class SoundEffectViewModel extends ViewModel {
    public final MutableLiveData<List<Object>> items = new MutableLiveData<>();
    public final MutableLiveData<String> error = new MutableLiveData<>();
}
