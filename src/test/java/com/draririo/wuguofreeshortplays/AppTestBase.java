package com.draririo.wuguofreeshortplays;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.koin.core.context.GlobalContext;
import org.robolectric.shadows.ShadowLooper;

/**
 * Robolectric creates the Application (which starts Koin) for every test in one class loader, so
 * each test stops the Koin it started.
 */
public abstract class AppTestBase {
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
        koin.KoinHolder.koin = null;
    }

    /** Runs the main looper until a callback sets the outcome (at most 20 s); the outcome or null. */
    protected static <T> T awaitOutcome(AtomicReference<T> outcome) {
        long end = System.currentTimeMillis() + 20000;
        while (outcome.get() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        return outcome.get();
    }
}
