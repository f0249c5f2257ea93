/*
 * Drives the app's start under Robolectric. The first test runs the splash until it launches the
 * home activity, checks the home's tab bar against the view model's tab list, and switches pages
 * by clicking a tab. The second test stores a flag before the home is built and checks the smaller
 * page set it produces. Both tests build and settle the home through openHome and find pager pages
 * through page.
 */
package com.draririo.wuguofreeshortplays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.draririo.wuguofreeshortplays.data.entity.TabEntity;
import com.draririo.wuguofreeshortplays.ui.activity.MainActivity;
import com.draririo.wuguofreeshortplays.ui.activity.SplashActivity;
import com.draririo.wuguofreeshortplays.ui.fragment.IcpDramaFrament;
import com.draririo.wuguofreeshortplays.ui.fragment.LikeFragment;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The start: splash, then the home with the tabs of MainViewModel.getTabList(). */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    /**
     * Builds the home from the given intent through create, start and resume, then runs one second
     * of main looper time so posted work such as filling the tab bar and the first page finishes
     * before anything is asserted.
     */
    private static MainActivity openHome(Intent intent) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return home;
    }

    /**
     * Relies on the pages being tagged "f" plus their position; a page that was never created
     * gives null, which makes the instanceof checks fail.
     */
    private static Fragment page(MainActivity home, int position) {
        return home.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    @Test
    public void splashOpensTheHomeWhoseTabsSwitchPages() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Five seconds of looper time lets the splash's delayed launch run; the started intent is
        // then read back from the application's shadow.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        MainActivity home = openHome(next);
        List<TabEntity> tabs = home.getViewModel().getTabList();
        LinearLayout bar = home.getBinding().llTab;
        assertEquals(tabs.size(), bar.getChildCount());
        for (int i = 0; i < tabs.size(); i++) {
            assertEquals(tabs.get(i).getTitle(), ((TextView) bar.getChildAt(i)).getText().toString());
        }
        // Clicking the third child (index 2) must move the pager to page 2 and resume that page;
        // the following idle lets the page switch and its lifecycle changes finish.
        bar.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(2, home.getBinding().vpMain.getCurrentItem());
        assertTrue(page(home, 2) instanceof LikeFragment);
        assertTrue(page(home, 2).isResumed());
    }

    @Test
    public void reviewModeShowsTheReviewPageSet() {
        // commit() writes synchronously, so the flag is already stored when the home reads it
        // during its creation; with it the bar and the adapter both hold 2 entries.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_config", 0).edit()
                .putBoolean("review_mode", true).commit();
        MainActivity home = openHome(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertEquals(2, home.getBinding().llTab.getChildCount());
        assertEquals(2, home.getBinding().vpMain.getAdapter().getItemCount());
        assertTrue(page(home, 0) instanceof IcpDramaFrament);
    }
}
