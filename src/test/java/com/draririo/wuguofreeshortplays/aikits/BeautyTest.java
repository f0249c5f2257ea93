package com.draririo.wuguofreeshortplays.aikits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import ai.localmodel.ModelManager;
import androidx.test.core.app.ApplicationProvider;
import app.beauty.BeautyEngine;
import app.beauty.ResultCallback;
import com.draririo.wuguofreeshortplays.AppTestBase;
import com.huawei.hms.videoeditor.ai.HVEAIApplication;
import java.io.File;
import java.util.concurrent.atomic.AtomicReference;
import localserver.LocalServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Beauty: the lane's beauty engine downloads its model, starts the bundled engine and sizes its frames. */
@RunWith(RobolectricTestRunner.class)
public class BeautyTest extends AppTestBase {
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start(new File("stubs/localserver/data"), 0);
        System.setProperty("editor.grs.baseUrl", server.baseUrl());
        ModelManager.instance = null;
        HVEAIApplication.a = ApplicationProvider.getApplicationContext();
    }

    @After
    public void stopServer() {
        System.clearProperty("editor.grs.baseUrl");
        server.stop();
    }

    @Test
    public void theEngineStartsOnTheDownloadedModelAndSizesItsFrames() {
        BeautyEngine engine = new BeautyEngine();
        AtomicReference<String> outcome = new AtomicReference<>();
        engine.initEngine(new ResultCallback() {
            @Override
            public void onSuccess() {
                outcome.set("ready");
            }

            @Override
            public void onError(String errorCode) {
                outcome.set(errorCode);
            }
        });
        awaitOutcome(outcome);
        assertEquals("ready", outcome.get());
        assertNotNull(engine.session.task);

        // the preview's fixed 720x1280 frame: one mask byte a pixel
        engine.prepare();
        assertEquals(720 * 1280, engine.session.retryCount);
        engine.analyseFrame(1);

        engine.releaseEngine();
        assertNull(engine.session);
    }
}
