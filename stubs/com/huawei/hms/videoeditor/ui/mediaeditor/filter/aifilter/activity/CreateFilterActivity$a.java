// Stands in for the Huawei Video Editor UI's filter-creation screen's model-download callback: it
// keeps the last progress and outcome for the screen.
package com.huawei.hms.videoeditor.ui.mediaeditor.filter.aifilter.activity;

import app.mivora.TaskCallback;

public class CreateFilterActivity$a implements TaskCallback {

    public final CreateFilterActivity this$0;
    public int progress;
    public boolean succeeded;
    public int errorCode;

    public CreateFilterActivity$a(CreateFilterActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public void onSuccess() {
        succeeded = true;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
    }
}
