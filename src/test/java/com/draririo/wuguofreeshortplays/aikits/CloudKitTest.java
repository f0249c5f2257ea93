/*
 * Runs AiVideoEngine jobs against a LocalServer started from stub data, whose base URL reaches the
 * engine through a system property. Each test initialises EngineLoader with or without a key,
 * configures the engine with a ModelKey naming an input file and a kit, starts it with a Listener,
 * and blocks on its latch for up to twenty seconds. The listener keeps either the result path or
 * the failure code. The tests then check the output picture's pixels, the error code or the
 * engine's state field. Setup and teardown are paired so the property and the server do not leak
 * from one test into the next.
 */
package com.draririo.wuguofreeshortplays.aikits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ai.task.AiVideoEngine;
import ai.task.EngineListener;
import androidx.test.core.app.ApplicationProvider;
import app.preload.EngineLoader;
import com.draririo.wuguofreeshortplays.AppTestBase;
import com.huawei.hms.videoeditor.ai.HVEAIApplication;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import javax.imageio.ImageIO;
import localserver.LocalServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import videoeditor.key.ModelKey;

/** The cloud AI kits (AiVideoEngine) against the local cloud server, reached through GRS. */
@RunWith(RobolectricTestRunner.class)
public class CloudKitTest extends AppTestBase {
    /**
     * Input pictures and videos are created per test in this folder and are removed after each
     * test by the rule.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 is passed and the address is read back through baseUrl(), so no fixed address
        // appears in the test.
        server = LocalServer.start(new File("stubs/localserver/data"), 0);
        System.setProperty("editor.grs.baseUrl", server.baseUrl());
        HVEAIApplication.a = ApplicationProvider.getApplicationContext();
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the property keeps later tests in the same JVM from pointing at a stopped
        // server.
        System.clearProperty("editor.grs.baseUrl");
    }

    /** A 60x40 picture: blue top half, a white band across the lower middle. */
    private File picture() throws Exception {
        BufferedImage image = new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 40; y++) {
            for (int x = 0; x < 60; x++) {
                // Rows 0..19 are blue, rows 30..33 form the white band, and every other row is
                // dark grey 0x303030; the smile test looks for the band's rows after the bend.
                image.setRGB(x, y, y < 20 ? 0x2040c0 : (y >= 30 && y < 34 ? 0xffffff : 0x303030));
            }
        }
        File file = tmp.newFile("face.png");
        ImageIO.write(image, "png", file);
        return file;
    }

    private static final class Listener implements EngineListener {
        /**
         * Either onResult or onFailure counts the latch down, so one await covers both endings;
         * the fields are volatile because the callbacks may run on a thread other than the waiting
         * test.
         */
        final CountDownLatch done = new CountDownLatch(1);
        volatile String result;
        volatile int code;

        @Override public void onSuccess() { }
        @Override public void onResult(String path) { result = path; done.countDown(); }
        @Override public void onProgress(int progress) { }
        @Override public void onFailure(int errCode, String error) { code = errCode; done.countDown(); }
        @Override public void onFinished(String message) { }
    }

    @Test
    public void smileUploadsThePictureAndFetchesTheBentOne() throws Exception {
        EngineLoader.init("app-key");
        File input = picture();
        AiVideoEngine engine = new AiVideoEngine(ApplicationProvider.getApplicationContext());
        engine.configure(new ModelKey(1, input.getAbsolutePath(), "ai-smile"));
        Listener listener = new Listener();
        engine.start(listener);
        assertTrue(listener.done.await(20, TimeUnit.SECONDS));

        // A success leaves code at 0, since only onFailure ever sets it.
        assertEquals(0, listener.code);
        File out = new File(listener.result);
        assertTrue(out.getPath().contains("videoeditor-ai"));
        BufferedImage result = ImageIO.read(out);
        // The width stays 60. Row 30 - 4 = 26 was dark grey in the input, so white there at column
        // 30 but grey at column 2 means the band rose by four rows in the middle only.
        assertEquals(60, result.getWidth());
        // the white band moved up in the middle column, not at the left edge
        assertEquals(0xffffff, result.getRGB(30, 30 - 4) & 0xffffff);
        assertEquals(0x303030, result.getRGB(2, 30 - 4) & 0xffffff);
        assertEquals(7, engine.state);
    }

    @Test
    public void aSecondStartWhileTheFirstRunsIsRefusedAndTheFirstStillEnds() throws Exception {
        EngineLoader.init("app-key");
        AiVideoEngine engine = new AiVideoEngine(ApplicationProvider.getApplicationContext());
        engine.configure(new ModelKey(1, picture().getAbsolutePath(), "ai-smile"));
        Listener first = new Listener();
        Listener second = new Listener();
        engine.start(first);
        // The second start comes before the first has finished and is checked straight away, so
        // the engine must report 20124 to the second listener synchronously while the first job
        // goes on to its result.
        engine.start(second);
        assertEquals(20124, second.code);
        assertTrue(first.done.await(20, TimeUnit.SECONDS));
        assertEquals(0, first.code);
        assertNotNull(first.result);
    }

    @Test
    public void withoutAKeyTheServerRefusesAndTheEngineReports20123() throws Exception {
        // With a null key the server turns the job down: the test expects 20123, no result path,
        // and a state other than 3.
        EngineLoader.init(null);
        AiVideoEngine engine = new AiVideoEngine(ApplicationProvider.getApplicationContext());
        engine.configure(new ModelKey(1, picture().getAbsolutePath(), "face-reenact"));
        Listener listener = new Listener();
        engine.start(listener);
        assertTrue(listener.done.await(20, TimeUnit.SECONDS));

        assertEquals(20123, listener.code);
        assertNull(listener.result);
        assertNotEquals(3, engine.state);
    }

    @Test
    public void imageColourisingEndsInTheColouredFileNotAnError() throws Exception {
        EngineLoader.init("app-key");
        AiVideoEngine engine = new AiVideoEngine(ApplicationProvider.getApplicationContext());
        engine.configure(new ModelKey(1, picture().getAbsolutePath(), "ai-colorize-image"));
        Listener listener = new Listener();
        engine.start(listener);
        assertTrue(listener.done.await(20, TimeUnit.SECONDS));

        assertEquals(0, listener.code);
        // Pixel (5, 35) lies in the dark grey part below the band that ends at row 33. In the
        // packed int, bits 16..23 hold red and bits 0..7 hold blue.
        int rgb = ImageIO.read(new File(listener.result)).getRGB(5, 35);
        // the grey 0x303030 comes back warm: more red than blue
        assertTrue(((rgb >> 16) & 0xff) > (rgb & 0xff));
    }

    @Test
    public void aVideoTheServerCannotReadEndsIn20103() throws Exception {
        EngineLoader.init("app-key");
        File video = tmp.newFile("clip.mp4");
        // Twelve bytes: a box length of 24 followed by the start of an ftyp/isom header. The file
        // looks like an MP4 but holds no media the server can read, which must end in 20103.
        java.nio.file.Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm'});
        AiVideoEngine engine = new AiVideoEngine(ApplicationProvider.getApplicationContext());
        engine.configure(new ModelKey(1, video.getAbsolutePath(), "ai-colorize"));
        Listener listener = new Listener();
        engine.start(listener);
        assertTrue(listener.done.await(20, TimeUnit.SECONDS));

        assertEquals(20103, listener.code);
    }
}
