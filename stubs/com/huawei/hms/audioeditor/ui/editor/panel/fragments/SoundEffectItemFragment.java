// Stands in for the Huawei Audio Editor UI's list of one sound-effect column: K makes one for a
// column, O shows another column.
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent;
import com.huawei.hms.audioeditor.ui.common.BaseFragment;

public class SoundEffectItemFragment extends BaseFragment {
    public MaterialsCutContent l;

    public static SoundEffectItemFragment K(MaterialsCutContent column) {
        SoundEffectItemFragment fragment = new SoundEffectItemFragment();
        fragment.l = column;
        return fragment;
    }

    public void O(MaterialsCutContent column) {
        l = column;
    }

    /** Whether the column's list is the search result. */
    public Boolean u;

    /** The column's sound effects (x) and their list (w); v the page loaded last, y the row playing and s its player. */
    public final java.util.ArrayList<Object> x = new java.util.ArrayList<>();
    public com.huawei.hms.audioeditor.ui.editor.panel.adapter.d w;
    public int v;
    public int y = -1;
    public android.media.MediaPlayer s;
    /** The search keyword line (m), the empty view (o), the loading box (k) and its spinner. */
    public android.widget.TextView m;
    public android.view.View o;
    public android.view.View k;
    public com.huawei.hms.audioeditor.ui.common.widget.dialog.LoadingIndicatorView indicator;
    /** Whether the list may not load more (B); P loads the next page when it may; nothing to load here. */
    public boolean B;
    public void P() {
    }
    /** Marks the row as playing or not. */
    public void N(int position, boolean playing) {
    }
    /** The column's view model (r: b loads a page of a column) and the column's id (t). */
    public final Columns r = new Columns();
    public String t;
    public static class Columns {
        public void b(String columnId, int page) {
        }
    }

    /** Uses the downloaded sound effect at index of the list; the stand-in only keeps it. */
    public MaterialsCutContent used;
    public void M(int index, MaterialsCutContent content) {
        used = content;
    }
}
