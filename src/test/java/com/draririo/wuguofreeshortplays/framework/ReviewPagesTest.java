/*
 * Hosts Home1Fragment in FragmentAttachActivity and advances the paused main looper through
 * simulated time to follow the ad container's skip label from 5 to 3 and then to the container
 * being emptied.
 */
package com.draririo.wuguofreeshortplays.framework;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import com.draririo.wuguofreeshortplays.AppTestBase;
import com.draririo.wuguofreeshortplays.R;
import com.draririo.wuguofreeshortplays.ui.hot.Home1Fragment;
import com.welsalia.modulecommon.base.FragmentAttachActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The review-and-tool home page: the fake ad with its skip countdown. */
@RunWith(RobolectricTestRunner.class)
public class ReviewPagesTest extends AppTestBase {

    /**
     * Builds and sets up a FragmentAttachActivity hosting the given fragment, passing its fully
     * qualified class name as the extra.
     */
    private static Activity open(Class<?> page) {
        return Robolectric.buildActivity(FragmentAttachActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FragmentAttachActivity.class)
                        .putExtra(FragmentAttachActivity.EXTRA_FRAGMENT, page.getName())).setup().get();
    }

    @Test
    public void fakeAdCountsDownThenCloses() {
        Activity home = open(Home1Fragment.class);
        // The first 100 ms lets start-up work run, so the label shows 5 before any second has
        // passed.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ViewGroup ad = home.findViewById(R.id.fl_audit_ad);
        assertEquals("跳过 5", ((TextView) ad.findViewById(R.id.ad_skip)).getText().toString());
        // Time moves only while the looper is idled, so these two seconds alone account for the
        // drop from 5 to 3.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("跳过 3", ((TextView) ad.findViewById(R.id.ad_skip)).getText().toString());
        // Four more seconds, about 6.1 s in all, pass the end of the count; the close removes the
        // ad's views from the container, so its child count is checked.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(0, ad.getChildCount());
    }
}
