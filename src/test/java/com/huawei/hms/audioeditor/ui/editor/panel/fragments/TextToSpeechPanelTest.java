/*
 * Drives the audio editor's text-to-speech panel end to end in Robolectric, against a LocalServer
 * that serves files from stubs/localserver/data. The test opens AudioClipsActivity and notes how
 * many lanes the view model holds. It opens the panel, types text, picks the first voice from the
 * popup and auditions it. It then waits for one more lane to appear and checks that lane's first
 * item is a RIFF file whose size matches the synthesized samples. The helper waitFor advances the
 * main looper's clock as well as real time, because the synthesis finishes off the main thread and
 * its handler delays work.
 */
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import appconfig.AppConfigHolder;
import com.draririo.wuguofreeshortplays.AppTestBase;
import com.huawei.hms.audioeditor.sdk.asset.a_2;
import com.huawei.hms.audioeditor.sdk.lane.HAELane;
import com.huawei.hms.audioeditor.ui.R;
import com.huawei.hms.audioeditor.ui.editor.clip.AudioClipsActivity;
import com.huawei.hms.audioeditor.ui.viewmodel.t_2;

import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The text to speech panel on the audio editor: the voices come from the local TTS server, and the
 * typed text, auditioned, is turned into speech by the TtsEngine and put on the timeline as a wav.
 */
@RunWith(RobolectricTestRunner.class)
public class TextToSpeechPanelTest extends AppTestBase {
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        // The server is stopped in stopServer, so each test gets its own instance on the port
        // LocalServer picks for port 0.
        server = LocalServer.start(new File("stubs/localserver/data"), 0);
        // The system property is cleared again after each test, so the URL cannot reach another
        // test class in the same JVM.
        System.setProperty("editor.grs.baseUrl", server.baseUrl());
        AppConfigHolder.getInstance().context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        // Stopping the shared TaskExecutor first interrupts any synthesis still running, before
        // the server it talks to goes away.
        app.payload.TaskExecutor.InstanceHolder.INSTANCE.executor.shutdownNow();
        System.clearProperty("editor.grs.baseUrl");
        server.stop();
    }

    @Test
    public void auditionedTextIsPutOnTheTimelineAsSpeech() throws Exception {
        // setup() takes the activity through create, start and resume, so its fragments and view
        // model exist once this returns.
        AudioClipsActivity editor = Robolectric.buildActivity(AudioClipsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The ViewModelProvider scoped to the activity returns the same t_2 instance the editor
        // uses, so the lanes it holds are the editor's own.
        t_2 model = new ViewModelProvider(editor).get(t_2.class);
        // The lane count before synthesis is the index the new lane will take, which is what the
        // wait and the get below depend on.
        int lanes = model.I.c().size();
        viewWithText(editor.getWindow().getDecorView(), editor.getString(R.string.text_to_speech)).performClick();
        ShadowLooper.idleMainLooper();
        // panel() returns null if no added panel fragment is found, and requireView then fails the
        // test at once.
        AudioTextToSpeechPanelFragment panel = panel(editor);
        View view = panel.requireView();
        ((EditText) view.findViewById(R.id.et_content)).setText("你好，世界");

        view.findViewById(R.id.rl_type).performClick();
        // Waits until the panel's firstRun flag is false, which the test uses as the sign that the
        // voice list has loaded.
        waitFor(() -> !panel.firstRun);
        // the server's three Chinese voices, the first one chosen
        assertEquals(3, panel.aiTypeList.getAdapter().getItemCount());
        panel.aiTypePopup.getContentView().findViewById(R.id.tv_ai_type_sure).performClick();
        assertEquals("可爱男童", ((TextView) view.findViewById(R.id.tv_style_name)).getText().toString());

        view.findViewById(R.id.tv_audition).performClick();
        // Both conditions are needed: the lane can appear before the audition button is enabled
        // again, and only then is the file expected to be complete.
        waitFor(() -> model.I.c().size() > lanes && view.findViewById(R.id.tv_audition).isEnabled());
        // With the count taken before, get(lanes) is the first lane added after the audition.
        HAELane lane = model.I.c().get(lanes);
        File wav = new File(((a_2) lane.e.get(0)).path);
        byte[] header = new byte[4];
        try (FileInputStream in = new FileInputStream(wav)) {
            // read must fill all four bytes; a shorter file would fail here before the header
            // check.
            assertEquals(4, in.read(header));
        }
        assertEquals("RIFF", new String(header, "US-ASCII"));
        // four characters and one pause of 0.1 s at 16 kHz, 16-bit, after the 44-byte header
        assertEquals(44 + 5 * 1600 * 2, wav.length());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 30 s of wall time; the looper's own clock moves 20 ms on each round.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // the clock moves on too: the synthesizer's handler holds online tasks back 100 ms
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            // The real sleep gives the synthesis threads time to run between looper idles.
            Thread.sleep(20);
        }
        // Asserting once more after the loop reports a timeout as a failure rather than returning
        // quietly.
        assertTrue(condition.getAsBoolean());
    }

    private static AudioTextToSpeechPanelFragment panel(AudioClipsActivity editor) {
        // The panel is a child fragment of one of the activity's top-level pages, so each page's
        // child manager is searched.
        for (Fragment page : editor.getSupportFragmentManager().getFragments()) {
            for (Fragment child : page.getChildFragmentManager().getFragments()) {
                // isAdded skips a panel instance that was created but is not attached, which could
                // not give a view.
                if (child instanceof AudioTextToSpeechPanelFragment && child.isAdded()) {
                    return (AudioTextToSpeechPanelFragment) child;
                }
            }
        }
        return null;
    }
}
