// Stands in for the Huawei Video Editor UI's exclusive-filter view model: h the filters made so far.
package com.huawei.hms.videoeditor.ui.mediaeditor.filter.aifilter.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public class ExclusiveFilterPanelViewModel extends ViewModel {
    public static final List<Object> filters = new ArrayList<>();

    public static List<Object> h() {
        return new ArrayList<>(filters);
    }
}
