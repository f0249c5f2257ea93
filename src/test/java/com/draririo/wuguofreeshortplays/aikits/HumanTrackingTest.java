package com.draririo.wuguofreeshortplays.aikits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import com.draririo.wuguofreeshortplays.AppTestBase;
import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.huawei.hms.videoeditorkit.sdkdemo.R;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Human tracking (DaldaVia) from the editor screen: the request runs MultiCaseObserver kind 3,
 * which shows the tracking dialog and hands the clip to the asset's tracking engine; the app's
 * DaldaVia kit finds the figure frame by frame and DaldaViaCallback ends the run with the toast.
 */
@RunWith(RobolectricTestRunner.class)
public class HumanTrackingTest extends AppTestBase {

    /** An 80x60 sky with a dark figure at x 30..41, y 10..54. */
    private static Bitmap figure() {
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3080ff);
        for (int y = 10; y < 55; y++) {
            for (int x = 30; x < 42; x++) {
                bitmap.setPixel(x, y, 0xff202020);
            }
        }
        return bitmap;
    }

    @Test
    public void theEditorTracksTheFigureThroughTheClipBehindItsDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HVEEditorLibraryApplication.c_3 = app;
        VideoClipsActivity editor = Robolectric.buildActivity(VideoClipsActivity.class).setup().get();

        editor.trackHuman(clipOfFrames(figure()));
        assertTrue(editor.d1.isShowing());
        long end = System.currentTimeMillis() + 20000;
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }

        assertEquals(app.getString(R.string.tracking_success), ShadowToast.getTextOfLatestToast());
        assertFalse(editor.d1.isShowing());
    }
}
