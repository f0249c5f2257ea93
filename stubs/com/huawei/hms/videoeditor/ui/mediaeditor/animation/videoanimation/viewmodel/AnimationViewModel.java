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

    /** The clip's enter (b) and leave (c) animation, or null. */
    public com.huawei.hms.videoeditor.sdk.effect.HVEEffect b(com.huawei.hms.videoeditor.sdk.asset.HVEAsset asset) {
        return asset instanceof com.huawei.hms.videoeditor.sdk.asset.d ? ((com.huawei.hms.videoeditor.sdk.asset.d) asset).enter : null;
    }

    public com.huawei.hms.videoeditor.sdk.effect.HVEEffect c(com.huawei.hms.videoeditor.sdk.asset.HVEAsset asset) {
        return asset instanceof com.huawei.hms.videoeditor.sdk.asset.d ? ((com.huawei.hms.videoeditor.sdk.asset.d) asset).leave : null;
    }

    /** The row of animations that shows effect: its place in the list plus one (0: none). */
    public int e(com.huawei.hms.videoeditor.sdk.effect.HVEEffect effect, java.util.ArrayList<?> animations) {
        for (int index = 0; index < animations.size(); index++) {
            Object item = animations.get(index);
            if (item instanceof material.MaterialInfo && effect.m.a != null && effect.m.a.equals(((material.MaterialInfo) item).contentId)) {
                return index + 1;
            }
        }
        return 0;
    }
}
