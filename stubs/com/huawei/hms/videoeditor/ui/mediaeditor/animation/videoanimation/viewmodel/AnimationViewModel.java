// Stands in for the Huawei Video Editor UI's animation panel view model: l.b(columnId) asks for the
// animations of a material column.
package com.huawei.hms.videoeditor.ui.mediaeditor.animation.videoanimation.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class AnimationViewModel extends ViewModel {

    /** Asks for the materials of a column. */
    public static class ColumnRequest {
        /** The column asked for last. */
        public final MutableLiveData<String> column = new MutableLiveData<>();

        public void b(String columnId) {
            column.postValue(columnId);
        }
    }

    public final ColumnRequest l = new ColumnRequest();
    /** Downloads the animations chosen. */
    public materials.ContentDownloader m;
}
