package com.draririo.wuguofreeshortplays.camera;

import static org.junit.Assert.assertEquals;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import androidx.camera.video.e;
import androidx.camera.video.o_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.draririo.wuguofreeshortplays.AppTestBase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The fragment-manager branches of the merged consumers in androidx/camera/video: memory trims and
 * configuration changes passed on to the manager's fragments.
 */
@RunWith(RobolectricTestRunner.class)
public class MergedConsumerRulesTest extends AppTestBase {

    public static class CountingFragment extends Fragment {
        int lowMemory;
        int configurationChanges;

        @Override
        public void onLowMemory() {
            super.onLowMemory();
            lowMemory++;
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            super.onConfigurationChanged(newConfig);
            configurationChanges++;
        }
    }

    private static CountingFragment addFragment(FragmentManager manager) {
        CountingFragment fragment = new CountingFragment();
        manager.beginTransaction().add(fragment, "counting").commitNow();
        return fragment;
    }

    @Test
    public void onlyACompleteMemoryTrimReachesTheFragmentsAsLowMemory() {
        FragmentManager manager = Robolectric.buildActivity(FragmentActivity.class).setup().get()
                .getSupportFragmentManager();
        CountingFragment fragment = addFragment(manager);
        o_2 trim = new o_2(manager, 1);
        trim.accept(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        trim.accept(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertEquals(0, fragment.lowMemory);
        trim.accept(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
        assertEquals(1, fragment.lowMemory);
    }

    @Test
    public void aConfigurationChangeReachesEachFragment() {
        FragmentManager manager = Robolectric.buildActivity(FragmentActivity.class).setup().get()
                .getSupportFragmentManager();
        CountingFragment fragment = addFragment(manager);
        int before = fragment.configurationChanges;
        new e(manager, 1).accept(new Configuration());
        assertEquals(before + 1, fragment.configurationChanges);
    }
}
