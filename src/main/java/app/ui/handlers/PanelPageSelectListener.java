/*
 * Keeps the sound-effect panel's pager in step with its tab bar: when a tab is selected, the pager
 * in field m moves to the same position.
 */
package app.ui.handlers;

import com.huawei.hms.audioeditor.ui.editor.panel.fragments.SoundEffectPanelFragment;

import tabs.OnTabSelectedListener;
import tabs.TabItem;

public final class PanelPageSelectListener implements OnTabSelectedListener {

    public final SoundEffectPanelFragment fragment;

    public PanelPageSelectListener(SoundEffectPanelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabSelected(int position, TabItem tab, Object item) {
        SoundEffectPanelFragment fragment = this.fragment;
        // The check skips the call when the pager is already on that page, and false turns off the
        // scroll animation for the jump.
        if (fragment.m.getCurrentItem() != position) {
            fragment.m.setCurrentItem(position, false);
        }
    }
}
