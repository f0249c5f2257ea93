package com.draririo.wuguofreeshortplays.aikits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.draririo.wuguofreeshortplays.ModelServerBase;
import com.huawei.hms.videoeditor.ui.mediaeditor.ai.ObjectSegActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Interactive object segmentation: a stroke drawn over the red square of a picture on the object
 * segmentation screen runs the segmenter on the bundled engine; the cut-out keeps the square and
 * drops the white around it, and "save" writes it to a file. Pictures are drawn for real (native
 * graphics): the stroke is found by comparing pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ObjectSegmentationTest extends ModelServerBase {

    @Test
    public void aStrokeOverTheSquareCutsItOut() throws Exception {
        // 100x100 white picture with a red square at 30..69
        Bitmap picture = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xffffffff);
        for (int y = 30; y < 70; y++) {
            for (int x = 30; x < 70; x++) {
                picture.setPixel(x, y, 0xffff0000);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ObjectSegActivity.class)
                .putExtra("filePath", file.getPath());
        ObjectSegActivity page = Robolectric.buildActivity(ObjectSegActivity.class, intent).setup().visible().get();
        ShadowLooper.idleMainLooper();
        assertNotNull("the picture is scaled to its view", page.x0);

        // a stroke across the middle of the square, in view coordinates
        float w = page.q0.getWidth() / 100f;
        float h = page.q0.getHeight() / 100f;
        touch(page.r0, MotionEvent.ACTION_DOWN, 40 * w, 50 * h);
        touch(page.r0, MotionEvent.ACTION_MOVE, 50 * w, 50 * h);
        touch(page.r0, MotionEvent.ACTION_UP, 60 * w, 50 * h);
        long end = System.currentTimeMillis() + 20000;
        while (page.y0 == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }

        Bitmap cutOut = page.y0;
        assertNotNull("the cut-out is shown", cutOut);
        assertEquals(page.x0.getWidth(), cutOut.getWidth());
        assertTrue(cutOut.getPixel(cutOut.getWidth() / 2, cutOut.getHeight() / 2) >>> 24 > 0xf0);
        assertEquals(0, cutOut.getPixel(cutOut.getWidth() / 10, cutOut.getHeight() / 10) >>> 24);

        View save = ((android.view.ViewGroup) page.r0.getParent().getParent()).getChildAt(0);
        save.performClick();
        File saved = new File(page.o0, page.p0);
        assertTrue(saved.length() > 0);
        assertTrue(page.isFinishing());
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
