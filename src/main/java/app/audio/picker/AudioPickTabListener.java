/*
 * Switches the picker's visible fragment when a tab is selected. The activity's w0 list holds one
 * fragment per tab position, v0 holds the index chosen by the last selection, and u0 is the
 * container a new fragment is added to. The fragment at v0 is paused, the chosen one is resumed or
 * added, and then each fragment is shown or hidden.
 */
package app.audio.picker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.huawei.hms.videoeditor.ui.mediaeditor.audio.activity.AudioPickActivity;

public final class AudioPickTabListener implements TabLayout.OnTabSelectedListener {

    private final AudioPickActivity activity;

    public AudioPickTabListener(AudioPickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int currentPosition = tab.getPosition();
        Fragment newFragment = (Fragment) activity.w0.get(currentPosition);
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();

        ((Fragment) activity.w0.get(activity.v0)).onPause();

        // A fragment that is already added is only resumed. Otherwise it is queued in ft, and ft
        // commits after the show/hide loop and the v0 update.
        if (newFragment.isAdded()) {
            newFragment.onResume();
        } else {
            ft.add(activity.u0, newFragment);
        }
        // Each fragment gets its own committed transaction, which shows the one at the selected
        // position and hides all the others.
        for (int i = 0; i < activity.w0.size(); i++) {
            Fragment fragment = (Fragment) activity.w0.get(i);
            FragmentTransaction currentFt = activity.getSupportFragmentManager().beginTransaction();
            if (currentPosition == i) {
                currentFt.show(fragment);
            } else {
                currentFt.hide(fragment);
            }
            currentFt.commit();
        }
        activity.v0 = currentPosition;
        ft.commit();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
