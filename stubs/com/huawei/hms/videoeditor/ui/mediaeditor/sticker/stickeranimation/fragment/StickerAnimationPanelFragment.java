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

    public static int H;

    /** The animation preview (y stops it; the stand-in plays none). */
    public final Preview f_3 = new Preview();
    public static class Preview {
        public void y() {
        }
    }
}
