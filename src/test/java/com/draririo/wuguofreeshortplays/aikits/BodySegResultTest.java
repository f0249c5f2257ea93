/*
 * Runs body segmentation through the editor activity on a synthetic picture. It is run once on a
 * PNG file, where the single cached mask is read back and checked pixel by pixel, and once on a
 * clip built from frames, where one mask per sampled frame is expected. Both tests treat the "Body
 * segmented" toast as the sign that the run ended. The picture test needs one idle pass, while the
 * clip test polls the looper for up to twenty seconds because that work runs in the background.
 */
package com.draririo.wuguofreeshortplays.aikits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import com.draririo.wuguofreeshortplays.AppTestBase;
import com.huawei.hms.videoeditor.sdk.asset.HVEImageAsset;
import com.huawei.hms.videoeditor.sdk.engine.ai.n_2;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Body segmentation from the editor screen: BodySegCallback segments a picture, or a clip frame by frame, and caches the masks. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BodySegResultTest extends AppTestBase {
    /** A 60x60 grey picture with a white figure at x 20..39, y 10..29. */
    private static Bitmap figure() {
        // ARGB_8888 together with the class's native graphics mode lets setPixel and compress
        // write real pixels into the PNG.
        Bitmap picture = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xff808080);
        for (int y = 10; y < 30; y++) {
            for (int x = 20; x < 40; x++) {
                picture.setPixel(x, y, 0xffffffff);
            }
        }
        return picture;
    }

    @Test
    public void thePictureIsSegmentedAndItsMaskCached() throws Exception {
        Bitmap picture = figure();
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "figure.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        VideoClipsActivity editor = Robolectric.buildActivity(VideoClipsActivity.class).setup().get();
        HVEImageAsset image = new HVEImageAsset();
        image.h = file.getPath();
        editor.C0.m = image;

        editor.startBodySeg(0);
        ShadowLooper.idleMainLooper();

        assertEquals("Body segmented", ShadowToast.getTextOfLatestToast());
        // listFiles gives null when the directory was never created, so a run that wrote no mask
        // fails here with an exception rather than at the count.
        File[] masks = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bodySeg").listFiles();
        assertEquals(1, masks.length);
        byte[] mask = Files.readAllBytes(masks[0].toPath());
        // scaled to 480x480: the figure covers x 160..319, y 80..239
        assertEquals(480 * 480, mask.length);
        // The mask is row-major with one byte per pixel, and 60 to 480 is a factor of 8. Index 160
        // * 480 + 240 is row 160, column 240, inside the figure, so it is 255. Index 400 * 480 +
        // 40 is row 400, column 40, in the grey background, so it is 0.
        assertEquals((byte) 255, mask[160 * 480 + 240]);
        assertEquals(0, mask[400 * 480 + 40]);
    }

    @Test
    public void theClipIsSegmentedOneFrameASecondInTheBackground() throws Exception {
        VideoClipsActivity editor = Robolectric.buildActivity(VideoClipsActivity.class).setup().get();
        editor.C0.m = clipOfFrames(figure());

        editor.startBodySeg(0);
        // Polls in 50 ms steps of looper time until a toast appears or twenty seconds of
        // wall-clock time pass; if none appears, the assertion below sees null.
        long end = System.currentTimeMillis() + 20000;
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }

        assertEquals("Body segmented", ShadowToast.getTextOfLatestToast());
        String[] masks = new File(n_2.m).list();
        // File.list gives no order, so the names are sorted before the first and last are checked
        // for the _0 and _2000 suffixes, the ends of three frames taken a second apart.
        Arrays.sort(masks);
        assertEquals(3, masks.length);
        assertTrue(masks[0].endsWith("_0") && masks[2].endsWith("_2000"));
    }
}
