/*
 * Before each test, starts the local server from the stub data and points the editor's GRS base
 * URL at it. It then opens VideoClipsActivity on one clip and waits for the licence-failure text
 * on its screen. With an app id, the expected message carries 10103 and a "request license over
 * limit" log line; with none, it carries 2002. After each test the property is cleared and the
 * server stopped, so no later test inherits either.
 */
package com.draririo.wuguofreeshortplays.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.draririo.wuguofreeshortplays.AppTestBase;
import com.huawei.hms.videoeditor.ui.common.bean.MediaData;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;

import java.io.File;
import java.util.ArrayList;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import ui.handlers.AppContextHolder;

/** The editor checks its licence as it is made; the licence server refuses and the screen shows the code. */
@RunWith(RobolectricTestRunner.class)
public class EditorLicenceTest extends AppTestBase {
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start(new File("stubs/localserver/data"), 0);
        // Set before the activity is built, so the licence request made during setup already
        // reaches the local server.
        System.setProperty("editor.grs.baseUrl", server.baseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty("editor.grs.baseUrl");
        server.stop();
    }

    @Test
    public void theLicenceServerRefusesAndTheEditorShowsTheCode() {
        // The app id comes from agconnect-services.json, which the app does not ship: given here.
        AppContextHolder.getInstance().appId = "101234567";
        // setup() drives the activity through create, start and resume before the wait below
        // begins.
        Activity editor = Robolectric.buildActivity(VideoClipsActivity.class, clipIntent()).setup().get();

        String shown = VideoExportTest.waitForText(editor.getWindow().getDecorView(), "编辑器许可证校验失败");
        // The server's 2001 (no licence for this app) is LicenseChecker's 10103 ("over limit").
        assertEquals("编辑器许可证校验失败：10103", shown);
        // The refusal must also show in the log, so the same code reached without that log line
        // would not pass.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> "request license over limit".equals(log.msg)));
    }

    @Test
    public void withoutAnAppIdTheCheckStopsBeforeAsking() {
        // Set to null explicitly, so a value left by the other test cannot remain in the shared
        // holder.
        AppContextHolder.getInstance().appId = null;
        Activity editor = Robolectric.buildActivity(VideoClipsActivity.class, clipIntent()).setup().get();

        assertEquals("编辑器许可证校验失败：2002",
                VideoExportTest.waitForText(editor.getWindow().getDecorView(), "编辑器许可证校验失败"));
    }

    /**
     * Builds the launch intent with exactly one MediaData under "select_result"; the clip's file
     * is never written.
     */
    private static Intent clipIntent() {
        MediaData clip = new MediaData();
        clip.d = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.mp4").getPath();
        ArrayList<MediaData> clips = new ArrayList<>();
        clips.add(clip);
        return new Intent(RuntimeEnvironment.getApplication(), VideoClipsActivity.class)
                .putParcelableArrayListExtra("select_result", clips);
    }
}
