package com.draririo.wuguofreeshortplays.aikits;

import static org.junit.Assert.assertEquals;

import ai.core.AiClientConfig;
import aicallback.FacePrivacyListener;
import android.graphics.Bitmap;
import app.nornemex.AnalyzerKey;
import app.nornemex.FaceResult;
import app.nornemex.FenreNexAnalyzer;
import app.nornemex.FenreNexModelLoader;
import com.draririo.wuguofreeshortplays.ModelServerBase;
import com.huawei.hms.videoeditor.sdk.engine.ai.o_2;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Face blocking (FenreNex): the kit downloads its model, starts the bundled engine and finds the face in a picture. */
@RunWith(RobolectricTestRunner.class)
public class FaceBlockingTest extends ModelServerBase {
    @Test
    public void theFaceOfAPictureIsBoxed() throws Exception {
        serveModel("fenrenex", "face model");
        AtomicReference<String> outcome = new AtomicReference<>();
        o_2 engine = new o_2(new FacePrivacyListener() {
            @Override
            public void onDownloadSuccess() {
                outcome.set("ready");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                outcome.set(errorCode + " " + errorMessage);
            }
        }, System.currentTimeMillis());
        new FenreNexModelLoader(AiClientConfig.getInstance()).loadModel(new AnalyzerKey(0), engine);
        assertEquals("ready", awaitOutcome(outcome));

        // a 60x60 grey picture with a face-coloured square at x 20..39, y 10..29
        Bitmap picture = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xff808080);
        for (int y = 10; y < 30; y++) {
            for (int x = 20; x < 40; x++) {
                picture.setPixel(x, y, 0xfff0c8a0);
            }
        }
        List<FaceResult> faces = ((FenreNexAnalyzer) engine.analyzer).analyseFrame(0L, picture);

        assertEquals(1, faces.size());
        assertEquals(20f, faces.get(0).left, 0f);
        assertEquals(10f, faces.get(0).top, 0f);
        assertEquals(40f, faces.get(0).right, 0f);
        assertEquals(30f, faces.get(0).bottom, 0f);
    }
}
