package com.draririo.wuguofreeshortplays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Fails when the resource ids, aapt's R or the AARs' classes and themes stop reaching the app. */
@RunWith(RobolectricTestRunner.class)
public class BuildWiringTest extends AppTestBase {

    @Test
    public void appThemedActivityInflatesTheAppLayoutWithItsFixedIds() {
        assertEquals(2131558456, R.layout.activity_main);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setContentView(R.layout.activity_main);
        View pager = activity.findViewById(R.id.vp_main);
        assertTrue(pager instanceof ViewPager2);
        assertEquals("Wuguo Short Plays", activity.getString(R.string.app_name));
    }
}
