// Stands in for the Huawei Video Editor UI's template column page model's answer (the model's
// inner class a): a(code) posts an error code to the model.
package com.huawei.hms.videoeditor.ui.template.viewmodel;

import app.template.TemplateCategoryCallback;

public class HVETemplateCategoryModel$a implements TemplateCategoryCallback {
    public final HVETemplateCategoryModel this$0;

    public HVETemplateCategoryModel$a(HVETemplateCategoryModel model) {
        this$0 = model;
    }

    public void a(int code) {
        this$0.p.postValue(code);
    }
}
