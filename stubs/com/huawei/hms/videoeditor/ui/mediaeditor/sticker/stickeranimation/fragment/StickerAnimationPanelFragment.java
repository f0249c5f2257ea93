// Stands in for the Huawei video editor UI's sticker animation panel (StickerAnimationPanelFragment):
// D the chosen tab, r the error view, u the loading spinner, A.l the column list (b loads a column).
package com.huawei.hms.videoeditor.ui.mediaeditor.sticker.stickeranimation.fragment;

import android.view.View;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;

public class StickerAnimationPanelFragment extends BaseFragment {
    public int D;
    public View r;
    public com.huawei.hms.audioeditor.ui.common.widget.dialog.LoadingIndicatorView u;
    public final Model A = new Model();

    public static class Model {
        public final Columns l = new Columns();
    }

    public static class Columns {
        public void b(String columnId) {
        }
    }

    /** Whether the chosen sticker animates. */
    public Boolean B;
}
