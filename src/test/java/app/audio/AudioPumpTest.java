/*
 * A static listener records every write that reaches the shadow AudioTrack. Two sine frames of
 * 10000 and 4000 bytes go through one AudioPlayRunnable. The test waits for three writes, then
 * checks their sizes and that the played bytes equal both frames back to back.
 */
package app.audio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.draririo.wuguofreeshortplays.AppTestBase;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * The timeline player's pump: queued PCM frames reach the AudioTrack whole and in order, a frame
 * over 7056 bytes in 7056-byte writes and its rest.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioPumpTest extends AppTestBase {

    private static byte[] sine(int samples, double hz) {
        // Four bytes per sample frame: two channels, each a 16-bit little-endian value with the
        // low byte first.
        byte[] pcm = new byte[samples * 4];
        for (int i = 0; i < samples; i++) {
            // An amplitude of 8000 stays well inside the short range.
            short v = (short) (Math.sin(2 * Math.PI * hz * i / AudioPlayer.SAMPLE_RATE) * 8000);
            for (int c = 0; c < 2; c++) {
                pcm[i * 4 + c * 2] = (byte) v;
                pcm[i * 4 + c * 2 + 1] = (byte) (v >> 8);
            }
        }
        return pcm;
    }

    @Test
    public void framesAreWrittenInOrderInPieces() throws Exception {
        List<Integer> writes = new ArrayList<>();
        ByteArrayOutputStream played = new ByteArrayOutputStream();
        // The listener may run off the test thread, so the list and the stream are touched only
        // under the writes lock; notifyAll wakes the wait below.
        ShadowAudioTrack.OnAudioDataWrittenListener tap = (track, data, format) -> {
            synchronized (writes) {
                writes.add(data.length);
                played.write(data, 0, data.length);
                writes.notifyAll();
            }
        };
        ShadowAudioTrack.addAudioDataListener(tap);
        AudioPlayer player = new AudioPlayer();
        try {
            // 2500 samples × 4 = 10000 bytes, over the 7056 limit; 1000 × 4 = 4000 bytes, under
            // it.
            byte[] first = sine(2500, 440);
            byte[] second = sine(1000, 660);
            AudioFrameList frames = new AudioFrameList();
            frames.frames.add(new AudioFrame(first, 16, 2, AudioPlayer.SAMPLE_RATE, 0));
            frames.frames.add(new AudioFrame(second, 16, 2, AudioPlayer.SAMPLE_RATE, 40000));
            new AudioPlayRunnable(player, frames).run();
            synchronized (writes) {
                long end = System.currentTimeMillis() + 10000;
                // Waits in 200 ms slices until three writes arrive or ten seconds pass; on timeout
                // the size assertion fails.
                while (writes.size() < 3 && System.currentTimeMillis() < end) {
                    writes.wait(200);
                }
            }
            // The first frame splits into writes of 7056 and 2944 bytes, and the second frame goes
            // whole.
            assertEquals(List.of(7056, 10000 - 7056, 4000), writes);
            ByteArrayOutputStream expected = new ByteArrayOutputStream();
            expected.write(first);
            expected.write(second);
            assertArrayEquals(expected.toByteArray(), played.toByteArray());
        } finally {
            // The tap is registered statically, so removing it keeps it from seeing writes from
            // later tests.
            player.stop();
            ShadowAudioTrack.removeAudioDataListener(tap);
        }
    }
}
