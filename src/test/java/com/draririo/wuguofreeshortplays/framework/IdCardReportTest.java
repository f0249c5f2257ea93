/*
 * Opens the push assistant page inside FragmentAttachActivity, taps its report button, checks that
 * the tap starts another FragmentAttachActivity whose extra names IdCardReportFragment, then
 * builds that page from the captured intent and reads its title.
 */
package com.draririo.wuguofreeshortplays.framework;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.draririo.wuguofreeshortplays.AppTestBase;
import com.draririo.wuguofreeshortplays.R;
import com.ralveza.ast.databinding.FragmentPushAssistantBinding;
import com.ralveza.ast.fragment.PushAssistantFragment;
import com.welsalia.idcardcheck.module.report.IdCardReportFragment;
import com.welsalia.modulecommon.base.FragmentAttachActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The push assistant's report button opens the ID-card report page. */
@RunWith(RobolectricTestRunner.class)
public class IdCardReportTest extends AppTestBase {

    @Test
    public void reportButtonOpensTheIdCardReport() {
        // FragmentAttachActivity hosts the fragment whose class name EXTRA_FRAGMENT carries; setup
        // drives the activity through creation to resume so the fragment is attached before it is
        // looked up.
        FragmentActivity page = Robolectric.buildActivity(FragmentAttachActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FragmentAttachActivity.class)
                        .putExtra(FragmentAttachActivity.EXTRA_FRAGMENT, PushAssistantFragment.class.getName()))
                .setup().get();
        // Runs main-looper work queued within the next simulated second, so whatever the fragment
        // posts while starting has happened before the button is tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The assistant is expected to be the only fragment, hence index 0; its binding field is
        // cast to reach the report button.
        PushAssistantFragment assistant = (PushAssistantFragment) page.getSupportFragmentManager().getFragments().get(0);
        ((FragmentPushAssistantBinding) assistant.mViewBinding).btnJb.performClick();
        // Robolectric records started intents instead of launching them; this returns and removes
        // the oldest one, so the report page is built by hand from it.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(IdCardReportFragment.class.getName(), next.getStringExtra(FragmentAttachActivity.EXTRA_FRAGMENT));
        Activity report = Robolectric.buildActivity(FragmentAttachActivity.class, next).setup().get();
        assertEquals("身份证检测报告", ((TextView) report.findViewById(R.id.tv_report_title)).getText().toString());
    }
}
