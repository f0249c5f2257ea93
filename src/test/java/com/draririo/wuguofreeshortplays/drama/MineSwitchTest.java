/*
 * Checks that the switch on both mine pages ends up in their view models. The first test builds
 * the review-mode home, finds MineFragment among its fragments, and clicks sw_mine twice,
 * expecting the switch state to go true and then false. The second builds the plain home, taps the
 * likes tab and then the mine entry, and builds FragmentAttachActivity from the started intent. It
 * then finds MineFragment2 and expects one click to set the model's enabled value and leave the
 * switch checked.
 */
package com.draririo.wuguofreeshortplays.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.draririo.wuguofreeshortplays.AppTestBase;
import com.draririo.wuguofreeshortplays.R;
import com.draririo.wuguofreeshortplays.ui.activity.MainActivity;
import com.draririo.wuguofreeshortplays.ui.fragment.MineFragment;
import com.draririo.wuguofreeshortplays.ui.fragment.MineFragment2;
import com.welsalia.modulecommon.base.FragmentAttachActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The mine pages: their switches reach the pages' model through the shared observers. */
@RunWith(RobolectricTestRunner.class)
public class MineSwitchTest extends AppTestBase {

    @Test
    public void theSwitchIsStoredInTheMineModel() {
        // The review flag has to be committed before MainActivity is built, so the home that
        // appears holds MineFragment.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_config", 0).edit()
                .putBoolean("review_mode", true).commit();
        FragmentActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        MineFragment mine = null;
        // Keeps the last MineFragment in the manager's list; the test assumes one is present.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                mine = (MineFragment) fragment;
            }
        }
        CompoundButton button = mine.requireView().findViewById(R.id.sw_mine);
        button.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Boolean.TRUE, mine.mineViewModel().getSwitchState().getValue());
        // The second click must turn the stored state back to false, so a switch that only ever
        // sets true fails here.
        button.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Boolean.FALSE, mine.mineViewModel().getSwitchState().getValue());
    }

    /**
     * Unlike DramaTest's search this one does not require the view to be on screen, only visible
     * along its whole ancestor chain.
     */
    private static View shown(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void tap(Activity activity, String text) {
        View view = shown(activity.getWindow().getDecorView(), text);
        // Walks up to the nearest clickable ancestor; a missing text fails here with a null view
        // rather than an assertion message.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The second mine page (from the likes tab): its switch reaches the model through DispatchObserver kind 1. */
    @Test
    public void theSecondMinePageSwitchIsStoredInTheMineModel() {
        FragmentActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(home, "追剧");
        tap(home, "我的");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The intent's own class is not used: the page is built as FragmentAttachActivity from
        // that intent.
        FragmentActivity page = (FragmentActivity) Robolectric.buildActivity(FragmentAttachActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        MineFragment2 mine = null;
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment2) {
                mine = (MineFragment2) fragment;
            }
        }
        CompoundButton button = mine.requireView().findViewById(R.id.sw_mine);
        button.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Checks both the value in the model and the switch's checked state after one click.
        assertEquals(Boolean.TRUE, mine.getViewModelLazy().getValue().getEnabled().getValue());
        assertTrue(button.isChecked());
    }
}
