/*
 * Backs a ViewPager2 with one SoundEffectItemFragment per MaterialsCutContent in the list given at
 * construction. The page count is the list size, and page n is built from element n.
 */
package app.ui.handlers;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.SoundEffectItemFragment;

import java.util.List;

public final class SoundEffectPagerAdapter extends FragmentStateAdapter {
    /**
     * The list is stored as given, so getItemCount and createFragment read its contents at the
     * time each is called.
     */
    public final List materials;

    public SoundEffectPagerAdapter(@NonNull FragmentManager fragment, Lifecycle lifecycle, List materials) {
        super(fragment, lifecycle);
        this.materials = materials;
    }


    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        return SoundEffectItemFragment.K((MaterialsCutContent) materials.get(position));
    }

    @Override
    public final int getItemCount() {
        return materials.size();
    }
}
