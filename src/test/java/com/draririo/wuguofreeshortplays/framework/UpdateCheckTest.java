/*
 * Starts a LocalServer as the API base, builds the home, and waits until the latest dialog is an
 * UpdateDialog before driving its buttons. await polls a supplier and throws AssertionError on
 * timeout rather than returning null. The first test serves the full stub data, so the download
 * succeeds. The second serves a temporary root that holds only version.json, so the version check
 * passes but the download fails.
 */
package com.draririo.wuguofreeshortplays.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import com.draririo.wuguofreeshortplays.AppTestBase;
import com.draririo.wuguofreeshortplays.R;
import com.draririo.wuguofreeshortplays.ui.activity.MainActivity;
import com.welsalia.common.module.update.UpdateDialog;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import localserver.LocalServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The home's version check: the update dialog, the APK download and its install. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest extends AppTestBase {

    private LocalServer server;

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("framework.api.baseUrl");
    }

    private Dialog openHome(File data) throws Exception {
        server = LocalServer.start(data, 0);
        System.setProperty("framework.api.baseUrl", server.baseUrl());
        Robolectric.buildActivity(MainActivity.class).setup();
        // The supplier yields null until the latest dialog is an UpdateDialog, so dialogs the home
        // showed earlier are skipped.
        return await(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog ? ShadowDialog.getLatestDialog() : null);
    }

    private static <T> T await(java.util.function.Supplier<T> what) throws InterruptedException {
        // Each of the 100 rounds runs 100 ms of looper time and sleeps 50 ms, which comes to about
        // 5 s of wall time.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            T found = what.get();
            if (found != null) {
                return found;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void forcedUpdateDownloadsTheApkAndHandsItToTheInstaller() throws Exception {
        Dialog dialog = openHome(new File("stubs/localserver/data"));
        // The update dialog can't be cancelled, so back or an outside touch won't dismiss it.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.updateConfirm).performClick();
        // Cancel is disabled while the download runs.
        assertFalse(dialog.findViewById(R.id.updateCancel).isEnabled());
        Intent install = await(UpdateCheckTest::nextStarted);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloaded file lands as 2.apk in the app's external cache directory.
        File apk = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "2.apk");
        assertTrue(apk.isFile());
    }

    @Test
    public void failedDownloadReopensTheDialogAndFallsBackToTheWebPage() throws Exception {
        // The temporary root copies only framework/version.json. The version check succeeds, but
        // the APK request finds no file.
        File data = Files.createTempDirectory("framework").toFile();
        new File(data, "framework").mkdirs();
        Files.copy(new File("stubs/localserver/data/framework/version.json").toPath(),
                new File(data, "framework/version.json").toPath());
        Dialog dialog = openHome(data);
        View confirm = dialog.findViewById(R.id.updateConfirm);
        confirm.performClick();
        // Confirm being enabled again marks the failed download. The second click then starts a
        // web page intent instead of retrying, and the dialog stays showing.
        await(() -> confirm.isEnabled() ? confirm : null);
        assertTrue(dialog.findViewById(R.id.updateCancel).isEnabled());
        confirm.performClick();
        Intent web = nextStarted();
        assertNotNull(web);
        assertTrue(web.getDataString().startsWith("https://a.app.qq.com/o/simple.jsp?pkgname="));
        assertTrue(dialog.isShowing());
    }
}
