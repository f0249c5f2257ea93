/*
 * Handles selection on layout m, where MaterialsLoadObserver registers it: it stores the picked
 * index in panel field A, then passes the panel's K() result to O on the fragment held in C.
 */
package app.ui.handlers;

import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioMaterialPanelFragment;

import tab.TabItem;
import tab.TabSelectListener;

public final class SubTabSelectListener implements TabSelectListener{
    public final AudioMaterialPanelFragment fragment;

    public SubTabSelectListener(AudioMaterialPanelFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onTabSelected(int index, TabItem tabItem, Object data) {
        fragment.A = index;
        fragment.C.O(fragment.K());
    }
}
