// Stands in for the Huawei Audio Editor UI's noise-reduction panel view model.
package com.huawei.hms.audioeditor.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public class AudioReduceNoiseViewModel extends ViewModel {

    /** The shared editor view model. */
    public t_2 n = new t_2();
}
