/*
 * Checks that a wave view on the audio editor's clip builds its points from the decoded samples at
 * the expected step. The test writes one second of PCM through stereoWav, hands the file to the
 * editor's asset, moves the play position to 0 and polls until waveTracks fills. It then checks
 * the point count, the levels on both sides of the loud-to-silent edge, and the cache file for the
 * step.
 */
package app.waveform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.draririo.wuguofreeshortplays.AppTestBase;
import com.huawei.hms.audioeditor.sdk.asset.a_2;
import com.huawei.hms.audioeditor.ui.editor.clip.AudioClipsActivity;
import com.huawei.hms.audioeditor.ui.viewmodel.t_2;
import androidx.lifecycle.ViewModelProvider;
import engine.IAudioEngine;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import thumbnail.WaveCache;
import volume.VolumeObject;

/**
 * A wave view for the audio editor's clip asks for the clip's waveform when the play position
 * reaches it: the points come from the audio file decoded for the run (a loud half second, then
 * silence).
 */
@RunWith(RobolectricTestRunner.class)
public class WaveViewTest extends AppTestBase {

    @Test
    public void wavePointsFollowTheDecodedSamples() throws Exception {
        AudioClipsActivity activity = Robolectric.buildActivity(AudioClipsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // 44100 frames of 4 bytes each (two 16-bit channels) make one second at 44.1 kHz, which
        // matches the 1_000_000 µs duration given to stereoWav.
        byte[] pcm = new byte[44100 * 4];
        ByteBuffer samples = ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < pcm.length / 4; i++) {
            // Frames 0 to 22049 alternate +16000 and -16000, so the first 500 ms sit at
            // 16000/32768, about 0.49, and every later frame is 0.
            short value = i < 44100 / 2 ? (short) (i % 2 == 0 ? 16000 : -16000) : 0;
            samples.putShort(value).putShort(value);
        }
        File wav = new File(activity.getFilesDir(), "lane.wav");
        stereoWav(wav, pcm, 1_000_000L);

        // The editor's clip gets the imported audio: one second long, with its engine.
        t_2 editor = new ViewModelProvider(activity).get(t_2.class);
        a_2 asset = (a_2) editor.A();
        asset.a = 0;
        asset.b = 1000;
        asset.n = new IAudioEngine(wav.getPath());
        AbstractWaveView view = new AbstractWaveView(activity, editor, 0) {
            int index = -1;

            @Override
            public void onIndexChanged(int i) {
                index = i;
            }

            @Override
            public int getCurrentIndex() {
                return index;
            }
        };
        view.asset = asset;
        view.viewportWidth = 1080;
        view.unitWidth = 120;
        view.visibleDuration = 1000;

        view.onTimeChanged(0);
        // Polls in 50 ms steps for at most 20 s of real time. If waveTracks is still null or
        // empty, the checks below fail.
        long end = System.currentTimeMillis() + 20000;
        while ((view.waveTracks == null || view.waveTracks.isEmpty()) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }

        List<VolumeObject> points = view.waveTracks;
        assertNotNull(points);
        // Zoom level 4 gives a point every 40 ms over the whole second.
        assertEquals(25, points.size());
        for (VolumeObject point : points) {
            // The point at 480 ms lies next to the 500 ms edge, so neither branch checks it.
            if (point.time < 480) {
                assertEquals(16000 / 32768f, point.peak, 0.01f);
                assertEquals(16000 / 32768f, point.volume, 0.01f);
            } else if (point.time >= 520) {
                assertEquals(0f, point.peak, 0f);
            }
        }
        // The cache file is named after the 40 ms step.
        assertTrue(new File(WaveCache.cacheDir(wav.getPath()), "40").isFile());
    }
}
