/*
 * Checks the empty note on the review home's drama list. The test commits review mode, builds
 * MainActivity, finds IcpDramaFrament among its fragments and sees tvEmpty hidden. It then sets an
 * empty list on the page's AuditTheaterViewModel and expects the note to show.
 */
package com.draririo.wuguofreeshortplays.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import com.draririo.wuguofreeshortplays.AppTestBase;
import com.draririo.wuguofreeshortplays.ui.activity.MainActivity;
import com.draririo.wuguofreeshortplays.ui.fragment.IcpDramaFrament;
import com.draririo.wuguofreeshortplays.viewmodel.AuditTheaterViewModel;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The review home's drama list (ViewUpdateObserver kind 0) and its empty note. */
@RunWith(RobolectricTestRunner.class)
public class ReviewDramaListTest extends AppTestBase {

    @Test
    public void anEmptyListShowsTheEmptyNote() {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_config", 0).edit()
                .putBoolean("review_mode", true).commit();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        IcpDramaFrament page = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof IcpDramaFrament) {
                page = (IcpDramaFrament) fragment;
            }
        }
        assertNotNull(page);
        View empty = page.mViewBinding.tvEmpty;
        // The note starts hidden, so the later VISIBLE can come only from the empty list.
        assertEquals(View.GONE, empty.getVisibility());
        // ViewModelProvider on the page returns the AuditTheaterViewModel already in the page's
        // own store when one was created there, so the list set here is the one an observer on
        // that instance receives.
        new ViewModelProvider(page).get(AuditTheaterViewModel.class).getDramaList().setValue(Collections.emptyList());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
