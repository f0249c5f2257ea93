package com.draririo.wuguofreeshortplays;

import org.junit.After;
import org.koin.core.context.GlobalContext;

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
}
