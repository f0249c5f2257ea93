/*
 * Drives the camera screen inside a bare FragmentActivity. A touch is pressed and then cancelled
 * on the beauty panel's d view, and screen.i.a.c must follow it, true then false. The second child
 * of the screen's root is clicked as a Button. The test then waits until the result text holds a
 * file path and checks that the file sits in a directory ending in "Camera" and decodes as an
 * image.
 */
package com.draririo.wuguofreeshortplays.camera;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import com.draririo.wuguofreeshortplays.AppTestBase;
import java.io.File;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.fragment.app.FragmentActivity;
import com.huawei.hms.videoeditor.ui.mediaeditor.ai.fragment.CameraPreviewFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.ai.fragment.PreviewBeautyFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Camera capture with the stand-in camera device: the camera screen takes a picture from its shutter
 * (saved as a JPEG and reported through the project's CameraX-side runnables n0_2/l_2), and its
 * beauty panel's compare button flips the preview to the frame without beauty.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraCaptureTest extends AppTestBase {

    @Test
    public void cameraScreenTakesAPictureAndTheCompareButtonShowsTheFrameWithoutBeauty() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CameraPreviewFragment screen = new CameraPreviewFragment();
        // commitNow attaches the screen synchronously, so its view and child fragments exist when
        // the next line reads them.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        PreviewBeautyFragment beauty = (PreviewBeautyFragment) screen.getChildFragmentManager().getFragments().get(0);

        beauty.d.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        assertTrue(screen.i.a.c);
        // ACTION_CANCEL ends the press without a normal release, and the state must still return
        // to false.
        beauty.d.dispatchTouchEvent(touch(MotionEvent.ACTION_CANCEL));
        assertFalse(screen.i.a.c);

        ((Button) ((ViewGroup) screen.getView()).getChildAt(1)).performClick();
        // Each pass runs the posted main-looper work and then sleeps 20 ms, giving the capture
        // time to report. The 10 second deadline bounds the wait.
        long end = System.currentTimeMillis() + 10000;
        while (screen.result.getText().length() == 0 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        File shot = new File(screen.result.getText().toString());
        assertTrue(shot.getParentFile().getPath().endsWith("Camera"));
        assertNotNull(BitmapFactory.decodeFile(shot.getPath()));
    }

    /**
     * Both events land at (10, 10) in the view's coordinates; only the action differs.
     */
    private static MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 10, 10, 0);
    }
}
