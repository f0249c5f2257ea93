/*
 * Handles selection on layout n, where MaterialsLoadObserver registers it: it stores the picked
 * index in panel field B, then calls O on the fragment held in C with the panel's K() result.
 */
package app.ui.handlers;

import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioMaterialPanelFragment;

import tab.TabItem;
import tab.TabSelectListener;

public final class SectionTabSelectListener implements TabSelectListener{
    public final AudioMaterialPanelFragment fragment;

    public SectionTabSelectListener(AudioMaterialPanelFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onTabSelected(int index, TabItem tabItem, Object data) {
        fragment.B = index;
        fragment.C.O(fragment.K());
    }
    
}
