// Stands in for the Huawei Video Editor UI's filter panel view model: Q the time (ms) the chosen
// filter is applied at.
package com.huawei.hms.videoeditor.ui.mediaeditor.filter;

import androidx.lifecycle.ViewModel;

public class FilterPanelViewModel extends ViewModel {
    public long Q;
}
