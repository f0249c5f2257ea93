// Stands in for the Huawei Video Editor UI's template column page model (HVETemplateCategoryModel):
// a(columnId, page) asks for a page of the column; n whether another page follows, o the
// templates of the page, p the error code (1001 failed, 1002 refused, 1003 empty).
package com.huawei.hms.videoeditor.ui.template.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.template.FrameRenderer;
import app.template.TemplateItem;

import java.util.List;

public class HVETemplateCategoryModel extends ViewModel {
    public final MutableLiveData<Boolean> n = new MutableLiveData<>();
    public final MutableLiveData<List<TemplateItem>> o = new MutableLiveData<>();
    public final MutableLiveData<Integer> p = new MutableLiveData<>();
    public final FrameRenderer repository = new FrameRenderer();

    public void a(String columnId, int page) {
        repository.getTemplates(columnId, page, new HVETemplateCategoryModel$a(this));
    }
}
