/*
 * Checks face detection on a picture asset and the cache behind it. InitializeTask runs first with
 * the Screen callback, and its onSuccess starts a FenreNexDetectTask. The detection task's
 * DetectListener writes "faces" or the error into a shared AtomicReference. A second detection
 * task on the same asset must then report "faces" again while the two values read from the asset's
 * O object stay at 1.
 */
package com.draririo.wuguofreeshortplays.aikits;

import static org.junit.Assert.assertEquals;

import ai.tasks.FenreNexDetectTask;
import ai.tasks.InitializeTask;
import androidx.test.core.app.ApplicationProvider;
import app.facedata.EffectLayer;
import com.draririo.wuguofreeshortplays.ModelServerBase;
import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;
import com.huawei.hms.videoeditor.sdk.asset.d;
import com.huawei.hms.videoeditor.sdk.engine.ai.p_2;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import videoclips.callbacks.FenreNexUiCallback;

/**
 * Face blocking of a picture on the timeline: the engine start (InitializeTask) loads the model,
 * the screen's callback starts the detection (FenreNexDetectTask), whose faces are cached so the
 * next detection of the same picture analyses nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceBlockingDetectTest extends ModelServerBase {
    /** The clips screen's face blocking callback: a ready model starts the detection. */
    private static final class Screen implements FenreNexUiCallback {
        /**
         * Holds the outcome of both stages: "faces" from detection, "code message" from a
         * detection error, or "model code" from a model error, so a failure names its stage.
         */
        final AtomicReference<String> outcome = new AtomicReference<>();
        final d asset;
        final FenreNexUiCallback.DetectListener detect = new FenreNexUiCallback.DetectListener() {
            @Override public void onProgress(int progress) { }
            @Override public void onSuccess() { outcome.set("faces"); }
            @Override public void onError(int code, String message) { outcome.set(code + " " + message); }
        };

        Screen(d asset) {
            this.asset = asset;
        }

        @Override public void onProgress(int progress) { }
        /**
         * Model readiness chains straight into detection, so the outcome the test waits for is the
         * detection's result and not just the model load.
         */
        @Override public void onSuccess() { new FenreNexDetectTask(asset, detect, System.currentTimeMillis()).run(); }
        @Override public void onError(int code, String message) { outcome.set("model " + code); }
    }

    @Test
    public void thePicturesFaceIsFoundAndTheSecondSearchIsAnsweredFromTheCache() throws Exception {
        serveModel("fenrenex", "face model");
        HVEEditorLibraryApplication.c_3 = ApplicationProvider.getApplicationContext();
        // an 80x60 grey picture with a face-coloured square
        BufferedImage image = new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 60; y++) {
            for (int x = 0; x < 80; x++) {
                // Pixels in x 20..39, y 10..29 get the colour 0xf0c8a0 and the rest mid grey.
                image.setRGB(x, y, x >= 20 && x < 40 && y >= 10 && y < 30 ? 0xf0c8a0 : 0x808080);
            }
        }
        File picture = temp.newFile("face.png");
        ImageIO.write(image, "png", picture);
        d asset = new d();
        asset.h = picture.getPath();
        asset.O = new p_2(null);
        asset.P = new ArrayList<>();
        asset.P.add(new EffectLayer(picture.getPath(), 0L, 0L, 0L));
        Screen screen = new Screen(asset);

        // The detection outcome may be set only after the model download and load, so the test
        // waits for it through awaitOutcome instead of reading it right after run().
        new InitializeTask(asset, screen, System.currentTimeMillis()).run();
        assertEquals("faces", awaitOutcome(screen.outcome));
        assertEquals(1, asset.O.i.size());
        assertEquals(1, asset.O.f_3);

        // Clearing the reference first means the next "faces" can only come from the second
        // detection.
        screen.outcome.set(null);
        new FenreNexDetectTask(asset, screen.detect, System.currentTimeMillis()).run();
        // The outcome is read right after run() returns with no wait, so the second detection must
        // report synchronously.
        assertEquals("faces", screen.outcome.get());
        assertEquals(1, asset.O.i.size());
        // no picture was analysed again
        assertEquals(1, asset.O.f_3);
    }
}
