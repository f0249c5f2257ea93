// Stands in for the Huawei Video Editor UI's template home model's answer (the model's inner class
// a): a(code) posts an error code to the model.
package com.huawei.hms.videoeditor.ui.template.viewmodel;

import app.template.TemplateCallback;

public class HVETemplateHomeModel$a implements TemplateCallback {
    public final HVETemplateHomeModel this$0;

    public HVETemplateHomeModel$a(HVETemplateHomeModel model) {
        this$0 = model;
    }

    public void a(int code) {
        this$0.p.postValue(code);
    }
}
