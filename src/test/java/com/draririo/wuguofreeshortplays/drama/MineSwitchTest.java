package com.draririo.wuguofreeshortplays.drama;

import static org.junit.Assert.assertEquals;

import android.widget.CompoundButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.draririo.wuguofreeshortplays.AppTestBase;
import com.draririo.wuguofreeshortplays.R;
import com.draririo.wuguofreeshortplays.ui.activity.MainActivity;
import com.draririo.wuguofreeshortplays.ui.fragment.MineFragment;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The review home's mine page: its switch reaches the page's model through the shared observer. */
@RunWith(RobolectricTestRunner.class)
public class MineSwitchTest extends AppTestBase {

    @Test
    public void theSwitchIsStoredInTheMineModel() {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_config", 0).edit()
                .putBoolean("review_mode", true).commit();
        FragmentActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        MineFragment mine = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                mine = (MineFragment) fragment;
            }
        }
        CompoundButton button = mine.requireView().findViewById(R.id.sw_mine);
        button.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Boolean.TRUE, mine.mineViewModel().getSwitchState().getValue());
        button.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Boolean.FALSE, mine.mineViewModel().getSwitchState().getValue());
    }
}
