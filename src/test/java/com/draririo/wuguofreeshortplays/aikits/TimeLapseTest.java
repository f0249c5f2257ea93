package com.draririo.wuguofreeshortplays.aikits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import ai.core.AiClientConfig;
import com.draririo.wuguofreeshortplays.ModelServerBase;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import timelapse.AnalyzerLoader;
import timelapse.TimeLapseAnalyzer;
import timelapse.TimeLapseOptions;

/**
 * Image time-lapse: without its model on the model server, the kit's analyzer load reports it (the
 * load with the model is TimeLapseMp4Test's first step).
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
    public void withoutAModelTheLoadReportsIt() {
        assertEquals("Model not exist", load());
    }
}
