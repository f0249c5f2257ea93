package com.draririo.wuguofreeshortplays.aikits;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import androidx.test.core.app.ApplicationProvider;
import com.draririo.wuguofreeshortplays.AppTestBase;
import com.huawei.hms.videoeditor.ai.prinolia.common.PrinoLiaOptionsParcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import prinolia.PrinoLiaCreator;
import prinolia.PrinoLiaEngine;

/** Body segmentation (PrinoLia): the kit loads its bundled module and initialises its engine. */
@RunWith(RobolectricTestRunner.class)
public class BodySegmentationTest extends AppTestBase {
    @Test
    public void theEngineInitialisesThroughTheBundledModule() {
        // the editor's AI engine hands the kit the application context before segmenting
        PrinoLiaCreator.PrinoLiaCreatorHolder.INSTANCE.setContext(ApplicationProvider.getApplicationContext());

        int result = PrinoLiaEngine.PrinoLiaEngineHolder.INSTANCE.initialize(
                new PrinoLiaOptionsParcel(new Bundle(), 0, 0, 0, 0, ""));

        assertEquals(0, result);
        assertEquals(true, PrinoLiaEngine.PrinoLiaEngineHolder.INSTANCE.initialized);
        assertEquals(0, PrinoLiaEngine.getModelLevel());
    }
}
