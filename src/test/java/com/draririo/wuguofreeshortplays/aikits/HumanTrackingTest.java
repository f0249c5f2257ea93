package com.draririo.wuguofreeshortplays.aikits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.test.core.app.ApplicationProvider;
import com.draririo.wuguofreeshortplays.AppTestBase;
import com.huawei.hms.videoeditor.ai.daldavia.common.DaldaViaFrameParcel;
import com.huawei.hms.videoeditor.ai.daldavia.common.DaldaViaOptionsParcel;
import com.huawei.hms.videoeditor.ai.daldavia.common.DaldaViaParcel;
import daldavia.DaldaViaCreator;
import daldavia.HumanTracker;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Human tracking (DaldaVia): the kit loads its bundled module and tracks through its engine. */
@RunWith(RobolectricTestRunner.class)
public class HumanTrackingTest extends AppTestBase {

    /** An 80x60 sky with a dark figure at x 30..41, y 10..54. */
    private static DaldaViaFrameParcel frame() {
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3080ff);
        for (int y = 10; y < 55; y++) {
            for (int x = 30; x < 42; x++) {
                bitmap.setPixel(x, y, 0xff202020);
            }
        }
        DaldaViaFrameParcel frame = new DaldaViaFrameParcel();
        frame.bitmap = bitmap;
        return frame;
    }

    @Test
    public void detectBoxesTheFigureAndAnUnknownModeGivesNothing() {
        // the editor's AI engine hands the kit the application context before tracking
        DaldaViaCreator.Holder.INSTANCE.setContext(ApplicationProvider.getApplicationContext());
        DaldaViaOptionsParcel options = new DaldaViaOptionsParcel(new Bundle(), "humanTracking");

        List boxes = HumanTracker.Holder.INSTANCE.detectFromRemote(frame(), options, "detect");

        assertEquals(1, boxes.size());
        DaldaViaParcel box = (DaldaViaParcel) boxes.get(0);
        assertEquals(30f, box.left, 0f);
        assertEquals(10f, box.top, 0f);
        assertEquals(42f, box.right, 0f);
        assertEquals(55f, box.bottom, 0f);
        assertEquals(0, HumanTracker.getModelLevel());
        assertTrue(HumanTracker.Holder.INSTANCE.detectFromRemote(frame(), options, "track").isEmpty());
    }
}
