// Stands in for the Huawei Video Editor UI's text animation panel (can't be had).
package com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment;

import com.huawei.hms.audioeditor.ui.common.widget.dialog.LoadingIndicatorView;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;


public class EditTextAnimateFragment extends BaseFragment {

    /** The list's loading indicator. */
    public LoadingIndicatorView s;

    /** Whether the animations are loaded. */
    public boolean A;

    /** The animations listed (m), their list (w: j the downloads under way by uuid, k the row chosen) and the panel's model (x: r the animation chosen). */
    public final java.util.List<Object> m = new java.util.ArrayList<>();
    public final AnimateAdapter w = new AnimateAdapter();
    public final AnimateModel x = new AnimateModel();
    public static class AnimateAdapter extends com.huawei.hms.videoeditor.ui.common.adapter.PlainAdapter {
        public final java.util.Map<String, material.MaterialInfo> j = new java.util.HashMap<>();
        public int k;
    }
    public static class AnimateModel {
        public final androidx.lifecycle.MutableLiveData<material.MaterialInfo> r = new androidx.lifecycle.MutableLiveData<>();
        /** The animations' loader: b loads a column. */
        public final Loader l = new Loader();
        /** Downloads the animations chosen. */
        public materials.ContentDownloader m;
    }
    /** The error line (r), its box (q), and the page loaded last (D). */
    public android.widget.TextView r;
    public android.view.View q;
    public int D;
    public static class Loader {
        public void b(String columnId) {
        }
    }
}
