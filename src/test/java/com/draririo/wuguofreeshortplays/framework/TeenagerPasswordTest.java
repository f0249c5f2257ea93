/*
 * Walks teenager mode through FragmentAttachActivity pages, each chosen by a fragment class name
 * and an int "type" extra. fromHomePrompt returns the page intent that the home prompt's confirm
 * starts. open builds and settles that page, and enter types digits, taps confirm and returns
 * whatever page that starts. The stored password is read and written through
 * ProgressSink.INSTANCE, which outlives a single test, so tests that don't start from the home set
 * it first.
 */
package com.draririo.wuguofreeshortplays.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import com.draririo.wuguofreeshortplays.AppTestBase;
import com.draririo.wuguofreeshortplays.R;
import com.draririo.wuguofreeshortplays.ui.activity.MainActivity;
import com.welsalia.modulecommon.base.FragmentAttachActivity;
import com.welsalia.teenager.ProgressSink;
import com.welsalia.teenager.module.setpwd.AhzyTeenagerInputPwdCommonFragment;
import com.welsalia.teenager.module.unopen.AhzyTeenagerUnOpenFragment;
import com.welsalia.teenager.widget.VerifyCodeEditText;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Teenager mode: the password set by entering it twice, and the mode turned off with it. */
@RunWith(RobolectricTestRunner.class)
public class TeenagerPasswordTest extends AppTestBase {

    /**
     * Idles one second of looper time so that work delayed during setup runs before the test looks
     * at the page's views.
     */
    private static Activity open(Intent intent) {
        Activity page = Robolectric.buildActivity(FragmentAttachActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return page;
    }

    /**
     * Builds a page intent directly, bypassing the home. The stack tag is the type as text, so
     * type 4 gives the tag "4".
     */
    private static Intent page(Class<?> fragment, int type) {
        return new Intent(RuntimeEnvironment.getApplication(), FragmentAttachActivity.class)
                .putExtra(FragmentAttachActivity.EXTRA_FRAGMENT, fragment.getName())
                .putExtra(FragmentAttachActivity.EXTRA_STACK_TAG, String.valueOf(type))
                .putExtra("type", type);
    }

    /** The home started on a new day: its teenager prompt's confirm; the page it opens. */
    private static Intent fromHomePrompt() {
        // Removing "dialog_day" makes the home treat today as a new day, so the prompt shows again
        // even after an earlier close. commit() is used so the change is written before the home
        // is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("teenager_mode", 0).edit().remove("dialog_day").commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        Dialog prompt = ShadowDialog.getLatestDialog();
        // Drains every activity the home started during setup, so the intent read after the tap is
        // the one the confirm started.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // started by the home before the tap
        }
        prompt.findViewById(R.id.confirm).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Types the digits into the page's code boxes and taps its confirm button. */
    private static Intent enter(Activity page, String digits) {
        ((VerifyCodeEditText) page.findViewById(R.id.verify_code)).setText(digits);
        // After the tap, idles one second so that delayed work runs. The result is null when no
        // page was started.
        page.findViewById(R.id.confirm).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void passwordEnteredTwiceIsSetAndTurnsTheModeOff() {
        // First phase: the prompt's confirm opens the un-opened-mode fragment, which leads to the
        // two entry pages.
        Activity unopen = open(fromHomePrompt());
        assertTrue(((FragmentAttachActivity) unopen).getSupportFragmentManager().getFragments().get(0)
                instanceof AhzyTeenagerUnOpenFragment);
        unopen.findViewById(R.id.confirm).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent setPage = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The page for the first entry carries type 2, and its title check below ties that type to
        // the set-password screen.
        assertEquals(2, setPage.getIntExtra("type", 0));
        Activity first = open(setPage);
        assertEquals("设置密码", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        // A first entry does not store anything; it opens the confirmation page with type 3.
        Intent confirm = enter(first, "135790");
        assertEquals(3, confirm.getIntExtra("type", 0));
        Activity second = open(confirm);
        assertEquals("确认密码", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        enter(second, "135790");
        assertEquals("135790", ProgressSink.INSTANCE.getPassword());
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // Storing the password finishes both entry pages, leaving only the un-opened page, which
        // its back button then closes.
        assertTrue(first.isFinishing() && second.isFinishing());
        unopen.findViewById(R.id.back).performClick();
        assertTrue(unopen.isFinishing());

        // Second phase: with the password now stored, the prompt leads to a page whose tv_close
        // opens the type 4 page. Entering the same digits there clears the password to null.
        Activity opened = open(fromHomePrompt());
        opened.findViewById(R.id.tv_close).performClick();
        Intent off = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(4, off.getIntExtra("type", 0));
        enter(open(off), "135790");
        assertNull(ProgressSink.INSTANCE.getPassword());
        assertEquals("青少年模式已关闭", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aConfirmationThatDiffersFromTheFirstEntryIsNotStored() {
        // Clears the shared password, then builds the type 3 page directly, with "pwd" standing in
        // as the first entry.
        ProgressSink.INSTANCE.setPassword(null);
        Activity second = open(page(AhzyTeenagerInputPwdCommonFragment.class, 3).putExtra("pwd", "135790"));
        enter(second, "000000");
        assertNull(ProgressSink.INSTANCE.getPassword());
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongPasswordLeavesTheModeOn() {
        // With a password stored, wrong digits on the type 4 page must leave it unchanged.
        ProgressSink.INSTANCE.setPassword("135790");
        Activity off = open(page(AhzyTeenagerInputPwdCommonFragment.class, 4));
        enter(off, "000000");
        assertEquals("135790", ProgressSink.INSTANCE.getPassword());
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
    }
}
