// Stands in for the Huawei Video Editor UI's template edit view model (can't be had): l the clips
// chosen for the template.
package com.huawei.hms.videoeditor.ui.template.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.List;

public class ModuleEditViewModel extends ViewModel {
    public List<String> l;
}
