package com.draririo.wuguofreeshortplays.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import com.draririo.wuguofreeshortplays.AppTestBase;
import com.draririo.wuguofreeshortplays.R;
import com.draririo.wuguofreeshortplays.ui.activity.MainActivity;
import com.welsalia.teenager.ProgressSink;
import com.welsalia.teenager.module.opened.AhzyTeenagerOpenedFragment;
import com.welsalia.modulecommon.base.FragmentAttachActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home's teenager-mode prompt (its confirm with the mode off: TeenagerPasswordTest): confirm with
 * the mode on opens the opened page; a closed prompt stays away that day.
 */
@RunWith(RobolectricTestRunner.class)
public class TeenagerDialogTest extends AppTestBase {

    private static Dialog homePrompt() {
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void confirmWithTheModeOnOpensTheOpenedTeenagerPage() {
        ProgressSink.INSTANCE.setPassword("135790");
        Dialog prompt = homePrompt();
        assertTrue(prompt.isShowing());
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // started by the home before the tap
        }
        prompt.findViewById(R.id.confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(prompt.isShowing());
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AhzyTeenagerOpenedFragment.class.getName(), page.getStringExtra(FragmentAttachActivity.EXTRA_FRAGMENT));
        Activity teenager = Robolectric.buildActivity(FragmentAttachActivity.class, page).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("关闭青少年模式", ((TextView) teenager.findViewById(R.id.tv_close)).getText().toString());
    }

    @Test
    public void closedPromptIsNotShownAgainTheSameDay() {
        Dialog prompt = homePrompt();
        prompt.findViewById(R.id.close).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(prompt.isShowing());
        assertSame(prompt, homePrompt());
    }
}
