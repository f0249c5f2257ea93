// Stands in for the Huawei Audio Editor UI's sound-effect page view model (obfuscated name r_2),
// shared by the sound panels: l the material chosen, o the page's content.
package com.huawei.hms.audioeditor.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent;

public class r_2 extends ViewModel {
    public final MutableLiveData<MaterialsCutContent> l = new MutableLiveData<>();
    public final MutableLiveData<Object> o = new MutableLiveData<>();
}
