// Stands in for the Huawei Video Editor UI's preview view model's reverse callback: tells the
// outcome (failed: a, not applied: b, reversed: c) through the view model.
package com.huawei.hms.videoeditor.ui.mediaeditor.trackview.viewmodel;

import com.huawei.hms.videoeditorkit.sdkdemo.R;

public class EditPreviewViewModel$c implements ai.tasks.EditCallback, EditPreviewViewModel.Callback {

    public final EditPreviewViewModel this$0;

    public EditPreviewViewModel$c(EditPreviewViewModel model) {
        this$0 = model;
    }

    public void a() {
        this$0.reverseResult.postValue(R.string.reverse_fail);
    }

    public void b() {
        this$0.reverseResult.postValue(R.string.reverse_fail);
    }

    public void c() {
        this$0.reverseResult.postValue(R.string.reverse_success);
    }

    /** The lane's reverse told as the view model's callback: reversed or restored (c), failed (a). */
    public void onReversed() {
        c();
    }

    public void onRestored() {
        c();
    }

    public void onFailed() {
        a();
    }
}
