package com.draririo.wuguofreeshortplays.aikits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ai.timelapse.ImageTimeLapseClient;
import ai.timelapse.ImageTimeLapseDelegate;
import android.os.Bundle;
import androidx.test.core.app.ApplicationProvider;
import com.draririo.wuguofreeshortplays.AppTestBase;
import com.huawei.hms.videoeditor.ai.imagetimelapse.common.ImageTimeLapseOptionsParcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Image time-lapse: the kit's client loads its bundled module and initialises the engine once. */
@RunWith(RobolectricTestRunner.class)
public class TimeLapseClientTest extends AppTestBase {
    @Test
    public void theClientInitialisesThroughTheBundledModule() {
        // TimeLapseAnalyzer hands the kit the application context before the first frame
        ImageTimeLapseDelegate.DelegateHolder.instance.setContext(ApplicationProvider.getApplicationContext());
        ImageTimeLapseClient client = ImageTimeLapseClient.ClientHolder.instance;

        int result = client.initialize(new ImageTimeLapseOptionsParcel(new Bundle(), 0, 60, 1f, 1f, 0f, 0f, null, null, ""));

        assertEquals(0, result);
        assertTrue(client.initialized);
        assertEquals(0, ImageTimeLapseClient.getModelLevel());
    }
}
