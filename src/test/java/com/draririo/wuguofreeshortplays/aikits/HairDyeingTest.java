/*
 * Serves a hair model, starts the engine through ModelInitializer and waits for its callback, then
 * runs the engine's PeltaRelAnalyzer on a synthetic portrait. The dark fringe must change colour
 * and the skin below it must stay exactly as it was. The analyser is released at the end.
 */
package com.draririo.wuguofreeshortplays.aikits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import ai.core.AiClientConfig;
import ai.core.BitmapSource;
import android.graphics.Bitmap;
import android.util.SparseArray;
import app.mivora.TaskCallback;
import app.peltarel.ModelInitializer;
import app.peltarel.PeltaRelAnalyzer;
import app.peltarel.PeltaRelResult;
import com.draririo.wuguofreeshortplays.ModelServerBase;
import com.huawei.hms.videoeditor.sdk.engine.ai.s_2;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Hair dyeing (PeltaRel): the kit downloads its model, starts the bundled engine and recolours a picture. */
@RunWith(RobolectricTestRunner.class)
public class HairDyeingTest extends ModelServerBase {
    @Test
    public void theDarkHairOfAPortraitIsRecolouredAndTheRestKept() throws Exception {
        serveModel("peltarel-app", "hair model");
        AtomicReference<String> outcome = new AtomicReference<>();
        // The callback stores "ready" or "code message", so a failed model load fails the
        // assertion with its reason.
        s_2 engine = new s_2(new TaskCallback() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess() {
                outcome.set("ready");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                outcome.set(errorCode + " " + errorMessage);
            }
        });
        new ModelInitializer(AiClientConfig.getInstance()).initialize(engine);
        assertEquals("ready", awaitOutcome(outcome));

        // a 40x40 light face under a black fringe (rows 0..9)
        Bitmap portrait = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        portrait.eraseColor(0xfff0c8a0);
        // Rows 0..9 are set to near-black 0xff101010 across the whole width; every other row keeps
        // the face colour set by eraseColor.
        for (int y = 0; y < 10; y++) {
            for (int x = 0; x < 40; x++) {
                portrait.setPixel(x, y, 0xff101010);
            }
        }
        // The cast relies on the engine's analyzer being a PeltaRelAnalyzer once initialisation
        // has succeeded.
        PeltaRelAnalyzer analyzer = (PeltaRelAnalyzer) engine.analyzer;
        SparseArray results = analyzer.analyseFrame(new BitmapSource(portrait), portrait, true);

        assertEquals(1, results.size());
        Bitmap dyed = ((PeltaRelResult) results.get(0)).bitmap;
        // Point (20, 5) is inside the fringe and must differ from the input, while (20, 30) is in
        // the face and must be unchanged, so the recolouring stays on the hair.
        assertNotEquals(0xff101010, dyed.getPixel(20, 5));
        assertEquals(0xfff0c8a0, dyed.getPixel(20, 30));
        analyzer.release();
    }
}
