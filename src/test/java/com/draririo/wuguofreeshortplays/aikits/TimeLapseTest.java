package com.draririo.wuguofreeshortplays.aikits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import ai.core.AiClientConfig;
import ai.core.BitmapSource;
import android.graphics.Bitmap;
import android.util.SparseArray;
import com.draririo.wuguofreeshortplays.ModelServerBase;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import timelapse.AnalysisResult;
import timelapse.AnalyzerLoader;
import timelapse.TimeLapseAnalyzer;
import timelapse.TimeLapseOptions;

/**
 * Image time-lapse: the kit downloads its model, builds the analyzer and analyses a frame through
 * the bundled engine (the MP4 encode after it needs an EGL surface and a codec input surface, which
 * Robolectric doesn't have).
 */
@RunWith(RobolectricTestRunner.class)
public class TimeLapseTest extends ModelServerBase {
    /** Loads the analyzer as the time-lapse engine does; the analyzer, or the error message. */
    private Object load() {
        AtomicReference<Object> outcome = new AtomicReference<>();
        // mode 0, 60 fps, sky speed 1
        TimeLapseOptions options = new TimeLapseOptions(0, 60, 1f, 1f, 0f, 0f);
        new AnalyzerLoader(AiClientConfig.getInstance()).load(options, new AnalyzerLoader.LoadCallback() {
            @Override
            public void onLoaded(TimeLapseAnalyzer analyzer) {
                outcome.set(analyzer);
            }

            @Override
            public void onError(String message) {
                outcome.set(message);
            }

            @Override
            public void onComplete() {
            }
        });
        awaitOutcome(outcome);
        assertNotNull("the load ended", outcome.get());
        return outcome.get();
    }

    @Test
    public void theSkyOfAnImageDriftsThroughTheDownloadedModel() throws Exception {
        serveModel("imagetimelapse-kit", "time-lapse model");
        TimeLapseAnalyzer analyzer = (TimeLapseAnalyzer) load();

        // 40x20: blue sky in the top 8 rows, its left half darker; green land below
        Bitmap image = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        image.eraseColor(0xff208020);
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 40; x++) {
                image.setPixel(x, y, x < 20 ? 0xff1020c0 : 0xff4060ff);
            }
        }
        SparseArray results = analyzer.analyseFrame(new BitmapSource(image), new ArrayList(), new ArrayList(), Boolean.TRUE);

        assertEquals(1, results.size());
        AnalysisResult result = (AnalysisResult) results.get(0);
        assertEquals(0xff1020c0, result.frame.getPixel(5, 2));
        // half-way the sky has moved by half the width; the land stays
        assertEquals(0xff4060ff, result.mask.getPixel(5, 2));
        assertEquals(0xff208020, result.mask.getPixel(5, 15));
    }

    @Test
    public void withoutAModelTheLoadReportsIt() {
        assertEquals("Model not exist", load());
    }
}
