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
        /** The clip's enter (b) and leave (c) animation, or null. */
        public com.huawei.hms.videoeditor.sdk.effect.HVEEffect b(com.huawei.hms.videoeditor.sdk.asset.HVEAsset asset) {
            return asset instanceof com.huawei.hms.videoeditor.sdk.asset.d ? ((com.huawei.hms.videoeditor.sdk.asset.d) asset).enter : null;
        }
        public com.huawei.hms.videoeditor.sdk.effect.HVEEffect c(com.huawei.hms.videoeditor.sdk.asset.HVEAsset asset) {
            return asset instanceof com.huawei.hms.videoeditor.sdk.asset.d ? ((com.huawei.hms.videoeditor.sdk.asset.d) asset).leave : null;
        }
    }

    public static class Columns {
        public void b(String columnId) {
        }
    }

    /** Whether the chosen sticker animates. */
    public Boolean B;

    /** The animation columns (m), their tab strip (q) and the column chosen (C). */
    public final java.util.List<materials.model.TypedContent> m = new java.util.ArrayList<>();
    public final Tabs q = new Tabs();
    public int C;
    public static class Tabs {
        public final java.util.List<tab.TabItem> items = new java.util.ArrayList<>();
        public tab.TabItem selected;
        /** Sets the tabs. */
        public void d(java.util.List<tab.TabItem> tabs) {
            items.clear();
            items.addAll(tabs);
        }
        /** Selects the tab. */
        public void e(tab.TabItem item) {
            selected = item;
        }
    }

    /** The panel's request code and the animations' list. */
    public static int H;
    public com.huawei.hms.videoeditor.ui.mediaeditor.sticker.stickeranimation.adapter.StickerAnimationItemAdapter z;

    /** The sticker being animated (l), the tab chosen (F: enter_animation, leave_animation or cycle_animation) and the preview (f_3). */
    public com.huawei.hms.videoeditor.sdk.asset.HVEAsset l;
    public String F = "enter_animation";
    public com.huawei.hms.videoeditor.ui.mediaeditor.trackview.viewmodel.EditPreviewViewModel f_3;

    /** Shows the animations of asset as chosen; the stand-in draws none. */
    public void O(com.huawei.hms.videoeditor.sdk.asset.HVEAsset asset) {
    }
}
