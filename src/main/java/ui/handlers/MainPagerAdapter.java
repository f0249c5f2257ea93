/*
 * Supplies the main activity's fragment list q0 to a ViewPager and keeps pages alive by hiding and
 * showing them through activity.s0 rather than removing them; with this behavior only the current
 * page reaches the resumed state.
 */
package ui.handlers;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.huawei.hms.videoeditor.MainActivity;

/**
 * Pager 页面 adapter, FragmentPagerAdapter
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

    public final MainActivity activity;

    public MainPagerAdapter(MainActivity activity, FragmentManager supportFragmentManager) {
        super(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.activity = activity;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The base class is not called, so the fragment stays attached and is only hidden; the
        // step is skipped once the manager is destroyed, and commitAllowingStateLoss lets it run
        // after state has been saved.
        Fragment fragment = (Fragment) activity.q0.get(position);
        if (!activity.s0.isDestroyed()) {
            activity.s0.beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public int getCount() {
        return activity.q0.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return (Fragment) activity.q0.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The base class adds or reattaches the fragment, which is then shown to undo an earlier
        // hide from destroyItem; count and items both come from q0, so each position must index a
        // fragment in that list.
        Fragment item = (Fragment) super.instantiateItem(container, position);
        if (!activity.s0.isDestroyed()) {
            activity.s0.beginTransaction().show(item).commitAllowingStateLoss();
        }
        return item;
    }
}
