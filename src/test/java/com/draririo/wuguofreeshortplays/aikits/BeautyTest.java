/*
 * Checks the beauty engine's life cycle against locally served sample models. Initialisation
 * reports through a callback, prepare sizes a buffer for the fixed preview frame, one frame is
 * analysed, and release drops the session.
 */
package com.draririo.wuguofreeshortplays.aikits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.beauty.BeautyEngine;
import app.beauty.ResultCallback;
import com.draririo.wuguofreeshortplays.ModelServerBase;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Beauty: the lane's beauty engine downloads its model, starts the bundled engine and sizes its frames. */
@RunWith(RobolectricTestRunner.class)
public class BeautyTest extends ModelServerBase {
    @Before
    public void serveTheModels() throws Exception {
        serveSampleModels();
    }

    @Test
    public void theEngineStartsOnTheDownloadedModelAndSizesItsFrames() {
        BeautyEngine engine = new BeautyEngine();
        AtomicReference<String> outcome = new AtomicReference<>();
        // The callback stores either "ready" or the error code, so a failed start shows up in the
        // assertion as its code rather than as a bare timeout.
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
        // 720 * 1280 = 921600, the byte count prepare must leave in that field for the preview
        // frame.
        assertEquals(720 * 1280, engine.session.retryCount);
        engine.analyseFrame(1);

        // Release must come last: afterwards the session is null, and the test checks exactly
        // that.
        engine.releaseEngine();
        assertNull(engine.session);
    }
}
