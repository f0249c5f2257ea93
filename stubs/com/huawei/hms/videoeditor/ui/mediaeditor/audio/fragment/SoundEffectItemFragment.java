// Stands in for the Huawei Video Editor UI's list of one sound-effect column (can't be had).
package com.huawei.hms.videoeditor.ui.mediaeditor.audio.fragment;

import com.huawei.hms.audioeditor.ui.common.widget.dialog.LoadingIndicatorView;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;

public class SoundEffectItemFragment extends BaseFragment {
    /** The column's sound effects (x) and their list (w); v the page loaded last, y the row playing and s its player. */
    public final java.util.ArrayList<Object> x = new java.util.ArrayList<>();
    public Rows w;
    public int v;
    public int y = -1;
    public android.media.MediaPlayer s;
    /** The search keyword line (n), the empty view (o), the loading box (l) and its spinner (m). */
    public android.widget.TextView n;
    public android.view.View o;
    public android.view.View l;
    public LoadingIndicatorView m;

    /** Marks the row as playing or not. */
    public void O(int position, boolean playing) {
    }
    /** The column's view model (r: c loads a page of a column) and the column shown (t: b its id). */
    public final Columns r = new Columns();
    public final Column t = new Column();
    public static class Columns {
        public void c(String columnId, int page) {
        }
    }
    public static class Column {
        public String b;
    }

    /** The sound effects' list: p the downloads under way by content id. */
    public static class Rows extends com.huawei.hms.videoeditor.ui.common.adapter.PlainAdapter {
        public final java.util.Map<String, material.MaterialInfo> p = new java.util.HashMap<>();
    }

    /** Whether the column's list is the search result. */
    public Boolean u;
}
