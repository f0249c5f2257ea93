/*
 * Supplies a ViewPager2 with exactly one page, whose fragment is taken from the
 * AudioMaterialPanelFragment passed in at construction.
 */
package app.ui.handlers;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioMaterialPanelFragment;

public final class AudioMaterialPagerAdapter extends FragmentStateAdapter {
    public final AudioMaterialPanelFragment fragment;

    public AudioMaterialPagerAdapter(AudioMaterialPanelFragment f, FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
        this.fragment = f;
    }

    @Override
    public final int getItemCount() {
        // The count is fixed at one, so createFragment is only asked for position 0.
        return 1;
    }

    @Override
    @NonNull
    public final Fragment createFragment(int position) {
        // The position is ignored, and the panel's field C is returned as it stands, so each call
        // yields whatever C holds at that moment rather than a new fragment.
        return this.fragment.C;
    }
}
