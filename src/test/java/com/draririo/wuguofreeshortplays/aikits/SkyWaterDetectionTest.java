/*
 * Runs sky and water detection from the editor screen on a generated picture and checks the result
 * reaches the editor's h1 state. The test serves the time-lapse kit's model, writes a 40x20 PNG
 * whose top rows are blue, puts its path in an image asset and calls detectSkyWater. It then steps
 * the main looper until h1.q is filled or 20 seconds pass.
 */
package com.draririo.wuguofreeshortplays.aikits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.draririo.wuguofreeshortplays.ModelServerBase;
import com.huawei.hms.videoeditor.sdk.asset.HVEImageAsset;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.TimeUnit;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Sky and water detection from the editor screen: the time-lapse model loads and SkyWaterDetectTask finds the sky. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SkyWaterDetectionTest extends ModelServerBase {
    @Test
    public void aPictureWithSkyGivesTheTimeLapsePanelTheSkyScene() throws Exception {
        serveModel("imagetimelapse-kit", "time-lapse model");
        // 40x20: blue sky in the top 8 rows, green land below
        BufferedImage image = new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 20; y++) {
            for (int x = 0; x < 40; x++) {
                image.setRGB(x, y, y < 8 ? 0x4060ff : 0x208020);
            }
        }
        File file = temp.newFile("sky.png");
        ImageIO.write(image, "png", file);
        HVEImageAsset picture = new HVEImageAsset();
        picture.h = file.getPath();
        VideoClipsActivity editor = Robolectric.buildActivity(VideoClipsActivity.class).setup().get();
        // Setting l to -1 first means the final check for 1 can pass only if detection wrote it.
        editor.h1.l = -1;

        editor.detectSkyWater(picture);
        long end = System.currentTimeMillis() + 20000;
        // Each pass advances the main looper by 50 ms, and the deadline stops a detection that
        // never answers from hanging the test.
        while (editor.h1.q == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }

        assertSame(picture, editor.h1.q);
        assertEquals(1, editor.h1.l);
    }
}
