// Stands in for the Huawei Video Editor UI's filter panel view model: Q the time (ms) the chosen
// filter is applied at.
package com.huawei.hms.videoeditor.ui.mediaeditor.filter;

import androidx.lifecycle.ViewModel;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;


public class FilterPanelViewModel extends ViewModel {
    public long Q;

    /** Replaces the asset's filter effect; null: no effect was made. */
    public static HVEEffect g(Object asset, HVEEffect effect, String name, String path, String contentId,
            float strength) {
        return null;
    }

    /** Adds a filter effect to the asset or the filter lane; null: no effect was made. */
    public static HVEEffect e(Object asset, Object editor, Object timeLine, String name, String path,
            String contentId, float strength, long start, long end, boolean lane, boolean replace) {
        return null;
    }

    /** The filter column asked for and its page; the stand-in keeps the request. */
    public Object column;
    public int page;

    public void f(Object column, int page) {
        this.column = column;
        this.page = page;
    }
}
