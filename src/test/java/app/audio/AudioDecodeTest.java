/*
 * The source is half a second of interleaved 16-bit stereo at 44.1 kHz: 88200 bytes, or 22050
 * sample frames. One 40 ms window is 1764 frames × 4 bytes = 7056 bytes, the size every comparison
 * below uses.
 */
package app.audio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.draririo.wuguofreeshortplays.AppTestBase;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The audio engine decodes a WAV made for the run into 40 ms frames of 44.1 kHz stereo PCM, with
 * its volume applied. Under Robolectric the extractor serves the file's samples as registered and
 * the codec passes PCM through.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioDecodeTest extends AppTestBase {

    @Test
    public void decodesWavIntoFramesWithVolume() throws Exception {
        byte[] pcm = new byte[44100 * 4 / 2];
        ByteBuffer samples = ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN);
        // Fills all 44100 shorts; consecutive shorts alternate left and right, so each channel
        // gets every other point of the sine.
        for (int i = 0; i < pcm.length / 2; i++) {
            samples.putShort((short) (Math.sin(i / 10.0) * 10000));
        }
        File wav = new File(RuntimeEnvironment.getApplication().getFilesDir(), "tone.wav");
        stereoWav(wav, pcm, 500_000L);

        AudioEngine engine = new AudioEngine(wav.getPath());
        try {
            assertTrue(engine.prepare2());
            assertEquals(44100, engine.sampleRate);
            assertEquals(2, engine.channelCount);
            assertEquals(16, engine.bitDepth);

            AudioFrameList first = engine.processFrame(0, 40);
            assertEquals(1, first.frames.size());
            // At the default volume the first window must equal source bytes 0 to 7055 exactly.
            assertArrayEquals(Arrays.copyOfRange(pcm, 0, 7056), first.frames.get(0).getBytes());

            engine.volume = 0.5f;
            AudioFrameList second = engine.processFrame(40, 40);
            ByteBuffer got = ByteBuffer.wrap(second.frames.get(0).getBytes()).order(ByteOrder.LITTLE_ENDIAN);
            assertEquals(7056, got.capacity());
            // Spot-checks every 97th of the window's 3528 samples; a tolerance of 1 absorbs
            // rounding from halving.
            for (int i = 0; i < 7056 / 2; i += 97) {
                // getShort reads by absolute index, so the buffer's position after the fill loop
                // does not matter; the offset of 7056 skips the first window.
                short source = samples.getShort(7056 + i * 2);
                assertEquals(source / 2.0, got.getShort(i * 2), 1.0);
            }
        } finally {
            // Runs even when an assertion fails, so the engine is released in every case.
            engine.release();
        }
    }
}
