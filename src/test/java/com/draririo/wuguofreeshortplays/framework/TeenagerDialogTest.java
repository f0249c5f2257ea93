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
import com.welsalia.common.module.ConfirmClickListener;
import com.welsalia.modulecommon.base.FragmentAttachActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The home's teenager-mode prompt: confirm opens the teenager page; a closed prompt stays away that day. */
@RunWith(RobolectricTestRunner.class)
public class TeenagerDialogTest extends AppTestBase {

    private static Dialog homePrompt() {
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void confirmOnTheHomePromptOpensTheTeenagerPage() {
        Dialog prompt = homePrompt();
        assertTrue(prompt.isShowing());
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // started by the home before the tap
        }
        prompt.findViewById(R.id.confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(prompt.isShowing());
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FragmentAttachActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(ConfirmClickListener.UNOPEN_PAGE, page.getStringExtra(FragmentAttachActivity.EXTRA_FRAGMENT));
        Activity teenager = Robolectric.buildActivity(FragmentAttachActivity.class, page).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("开启青少年模式", ((TextView) teenager.findViewById(R.id.confirm)).getText().toString());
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
