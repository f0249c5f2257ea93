/*
 * Builds the home activity under Robolectric and reads the newest dialog to check the
 * teenager-mode prompt. The test closes that prompt, then builds a second home and checks that no
 * newer dialog has replaced the closed one.
 */
package com.draririo.wuguofreeshortplays.framework;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import com.draririo.wuguofreeshortplays.AppTestBase;
import com.draririo.wuguofreeshortplays.R;
import com.draririo.wuguofreeshortplays.ui.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home's teenager-mode prompt (its confirm, with the mode off or on: TeenagerPasswordTest): a
 * closed prompt stays away that day.
 */
@RunWith(RobolectricTestRunner.class)
public class TeenagerDialogTest extends AppTestBase {

    /**
     * Idling the main looper lets the work that the home posts during setup run before the latest
     * dialog is read. If the home showed no dialog, getLatestDialog gives null or whatever dialog
     * a previous build left.
     */
    private static Dialog homePrompt() {
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void closedPromptIsNotShownAgainTheSameDay() {
        Dialog prompt = homePrompt();
        prompt.findViewById(R.id.close).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(prompt.isShowing());
        // The second home's setup leaves the same closed dialog as the latest one, so that home
        // showed no new prompt.
        assertSame(prompt, homePrompt());
    }
}
