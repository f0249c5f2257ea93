package com.draririo.wuguofreeshortplays.framework;

import static org.junit.Assert.assertTrue;

import com.draririo.wuguofreeshortplays.AppTestBase;
import com.draririo.wuguofreeshortplays.ui.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The framework's pages reached from the home. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest extends AppTestBase {

    @Test
    public void secondHomeOpensWhileTheFirstLives() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(!first.isDestroyed() && !second.isFinishing());
    }
}
