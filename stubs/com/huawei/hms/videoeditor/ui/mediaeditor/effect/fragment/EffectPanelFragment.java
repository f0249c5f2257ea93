// Stands in for the Huawei Video Editor UI's effect panel: w the effect columns loaded, r the
// message of the error view q, s the list (or loading view), t the loading spinner; f_3 its view
// model, l the editor's state (l.l loads the effects of a category, q asks to close the panel),
// y and z the effect and item chosen.
package com.huawei.hms.videoeditor.ui.mediaeditor.effect.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.huawei.hms.audioeditor.ui.common.widget.dialog.LoadingIndicatorView;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.effect.viewmodel.EffectPanelViewModel;

import java.util.List;

public class EffectPanelFragment extends BaseFragment {
    public List<Object> w;
    public TextView r;
    public View q;
    public View s;
    public LoadingIndicatorView t;
    public EffectPanelViewModel f_3;
    public Effects l;
    public Object y;
    public Object z;

    public static class Effects {
        public final Category l = new Category();
        public final MutableLiveData<Boolean> q = new MutableLiveData<>();
    }

    public static class Category {
        /** The category being loaded. */
        public String id;

        public void b(String categoryId) {
            id = categoryId;
        }
    }
    /** The panel's request code. */
    public static int G;

    /** Applies the latest effect chosen (message what 1, obj the MaterialInfo) on the main thread. */
    public final android.os.Handler E = new android.os.Handler(android.os.Looper.getMainLooper());
}
