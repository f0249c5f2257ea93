/*
 * Shows a view of the beauty preview fragment while its first tab is selected and hides it for any
 * other tab; reselect and unselect events do nothing.
 */
package app.ui.listeners;

import com.google.android.material.tabs.TabLayout;
import com.huawei.hms.videoeditor.ui.mediaeditor.ai.fragment.PreviewBeautyFragment;

public final class BeautyTabListener implements TabLayout.OnTabSelectedListener {
    public final PreviewBeautyFragment fragment;

    public BeautyTabListener(PreviewBeautyFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Android visibility codes: 0 is VISIBLE and 8 is GONE, so position 0 shows view e and
        // positions 1 and up remove it from layout.
        this.fragment.e.setVisibility(tab.getPosition() == 0 ? 0x0 : 0x8);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
