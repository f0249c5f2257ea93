// Stands in for the Huawei Video Editor UI's template home model (HVETemplateHomeModel): a(columnId)
// asks for the template columns; n the columns, p the error code (1001 failed, 1003 empty).
package com.huawei.hms.videoeditor.ui.template.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.template.FrameRenderer;

import java.util.List;

import materials.model.ColumnWrapper;

public class HVETemplateHomeModel extends ViewModel {
    public final MutableLiveData<List<ColumnWrapper>> n = new MutableLiveData<>();
    public final MutableLiveData<Integer> p = new MutableLiveData<>();
    public final FrameRenderer repository = new FrameRenderer();

    public void a(String columnId) {
        repository.getTemplateColumns(columnId, new HVETemplateHomeModel$a(this));
    }
}
