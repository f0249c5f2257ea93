// Stands in for the Huawei Video Editor UI's effect panel view model: t the effect chosen; b tells
// whether an effect is chosen.
package com.huawei.hms.videoeditor.ui.mediaeditor.effect.viewmodel;

import androidx.lifecycle.ViewModel;

public class EffectPanelViewModel extends com.huawei.hms.videoeditor.ui.mediaeditor.trackview.viewmodel.EditPreviewViewModel {
    public Object chosen;

    public Object t() {
        return chosen;
    }

    public static boolean b(Object effect) {
        return effect != null;
    }
}
