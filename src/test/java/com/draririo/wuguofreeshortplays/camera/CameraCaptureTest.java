package com.draririo.wuguofreeshortplays.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.VideoCapture;
import com.draririo.wuguofreeshortplays.AppTestBase;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Camera capture with the stand-in camera device: a shot saved as a JPEG and a short recording
 * saved as an MP4, each reported through the project's CameraX-side runnables (n0_2/l_2 for the
 * saved picture, k_2/o1_2 for the recording); the camera screen takes a picture from its shutter
 * and its beauty panel's compare button flips the preview to the frame without beauty.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraCaptureTest extends AppTestBase {

    @Test
    public void takePictureSavesAJpegOfTheFrameAndReportsItsUri() throws Exception {
        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.jpg");
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Uri> saved = new AtomicReference<>();
        new ImageCapture(64, 48, 0xFF3366CC).takePicture(new ImageCapture.OutputFileOptions.Builder(out).build(),
                Runnable::run, new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(ImageCapture.OutputFileResults results) {
                        saved.set(results.getSavedUri());
                        done.countDown();
                    }

                    @Override
                    public void onError(ImageCaptureException exception) {
                        done.countDown();
                    }
                });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(Uri.fromFile(out), saved.get());
        assertFalse(new File(out.getPath() + ".tmp").exists());
        byte[] jpeg = Files.readAllBytes(out.toPath());
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, new byte[]{jpeg[0], jpeg[1]});
        Bitmap picture = BitmapFactory.decodeFile(out.getPath());
        assertNotNull(picture);
        assertEquals(64, picture.getWidth());
        assertEquals(48, picture.getHeight());
        // The frame is one solid colour; JPEG keeps it within a few levels.
        int pixel = picture.getPixel(32, 24);
        assertTrue(Math.abs(Color.red(pixel) - 0x33) <= 8);
        assertTrue(Math.abs(Color.green(pixel) - 0x66) <= 8);
        assertTrue(Math.abs(Color.blue(pixel) - 0xCC) <= 8);
    }

    @Test
    public void recordingIsSavedAsAnMp4AndReported() throws Exception {
        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Uri> saved = new AtomicReference<>();
        VideoCapture camera = new VideoCapture(32, 24, 0xFFCC5522);
        camera.startRecording(new VideoCapture.OutputFileOptions.Builder(out).build(), Runnable::run,
                new VideoCapture.OnVideoSavedCallback() {
                    @Override
                    public void onVideoSaved(VideoCapture.OutputFileResults results) {
                        saved.set(results.getSavedUri());
                        done.countDown();
                    }

                    @Override
                    public void onError(int error, String message, Throwable cause) {
                        done.countDown();
                    }
                });
        camera.stopRecording();
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(Uri.fromFile(out), saved.get());
        // Top-level boxes ftyp, mdat and moov fill the file exactly.
        StringBuilder boxes = new StringBuilder();
        long total = 0;
        try (DataInputStream in = new DataInputStream(new FileInputStream(out))) {
            while (total < out.length()) {
                int size = in.readInt();
                byte[] type = new byte[4];
                in.readFully(type);
                boxes.append(new String(type, "US-ASCII")).append(' ');
                skip(in, size - 8);
                total += size;
            }
        }
        assertEquals("ftyp mdat moov ", boxes.toString());
        assertEquals(out.length(), total);
    }

    @Test
    public void cameraScreenTakesAPictureAndTheCompareButtonShowsTheFrameWithoutBeauty() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CameraPreviewFragment screen = new CameraPreviewFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        PreviewBeautyFragment beauty = (PreviewBeautyFragment) screen.getChildFragmentManager().getFragments().get(0);

        beauty.d.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        assertTrue(screen.i.a.c);
        beauty.d.dispatchTouchEvent(touch(MotionEvent.ACTION_CANCEL));
        assertFalse(screen.i.a.c);

        ((Button) ((ViewGroup) screen.getView()).getChildAt(1)).performClick();
        long end = System.currentTimeMillis() + 10000;
        while (screen.result.getText().length() == 0 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        File shot = new File(screen.result.getText().toString());
        assertTrue(shot.getParentFile().getPath().endsWith("Camera"));
        assertNotNull(BitmapFactory.decodeFile(shot.getPath()));
    }

    private static MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 10, 10, 0);
    }

    private static void skip(DataInputStream in, long n) throws IOException {
        while (n > 0) {
            n -= in.skip(n);
        }
    }
}
