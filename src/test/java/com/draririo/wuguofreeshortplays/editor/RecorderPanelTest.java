/*
 * Drives the recorder panel against a shadowed AudioRecord whose reads return a fixed frame
 * pattern, then checks the recorded file, the first reported level and the panel's state after
 * stopping. The test clicks record and pumps the main looper until three levels arrive. It then
 * clicks stop through a ClickHandler, joins the record thread and pumps again until the stopped
 * flag is seen. Both waits share one 20-second deadline.
 */
package com.draririo.wuguofreeshortplays.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import com.draririo.wuguofreeshortplays.AppTestBase;
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioRecorderPanelFragment;
import java.io.File;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import android.media.AudioRecord;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import ui.click.ClickHandler;

/** The audio editor's recording panel: the microphone's PCM goes to a file, with its levels shown. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecorderPanelTest.Microphone.class)
public class RecorderPanelTest extends AppTestBase {

    /** A microphone with whole stereo frames that gives 16-bit samples of 1000 and -1200 (peak 1200). */
    @Implements(AudioRecord.class)
    public static class Microphone {
        /**
         * Robolectric answers the native minimum-buffer query with this fixed value, so the
         * recorder's buffer size does not depend on the host.
         */
        @Implementation
        protected static int native_get_min_buff_size(int sampleRate, int channelCount, int format) {
            return 3528;
        }

        /**
         * Returning 0 from the native start lets recording begin without a device.
         */
        @Implementation
        protected int native_start(int syncEvent, int sessionId) {
            return 0;
        }

        @Implementation
        protected int native_read_in_byte_array(byte[] data, int offset, int size, boolean blocking) {
            // Only whole 4-byte frames are filled, because the loop stops once fewer than four
            // bytes remain; with a size that is not a multiple of four, the last one to three
            // bytes stay as they were, yet the full size is still reported as read.
            for (int i = 0; i + 3 < size; i += 4) {
                data[offset + i] = (byte) 0xE8;
                data[offset + i + 1] = 0x03;
                data[offset + i + 2] = (byte) 0x50;
                data[offset + i + 3] = (byte) 0xFB;
            }
            // The short pause keeps the read loop from spinning, so levels arrive at a pace the
            // looper loop below can observe.
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the recorder's own thread still sees the
                // interruption.
                Thread.currentThread().interrupt();
            }
            return size;
        }
    }

    @Test
    public void recordingWritesPcmAndShowsItsPeakLevel() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AudioRecorderPanelFragment panel = new AudioRecorderPanelFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();

        panel.recordButton.performClick();
        // One deadline covers both waits below, so a hang ends in failed assertions instead of a
        // blocked run.
        long end = System.currentTimeMillis() + 20000;
        while (panel.r.levels.size() < 3 && System.currentTimeMillis() < end) {
            // Levels reach r through the main thread, so the looper must be idled for them to
            // appear.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        // The panel's stop button.
        new ClickHandler(panel, 2).onClick(null);
        // Joining the record thread before the second wait means writing has ended before the file
        // length is checked.
        panel.recorder.recordThread.join(10000);
        while (!panel.r.stopped && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }

        assertTrue(panel.r.stopped);
        assertEquals(1200, (int) panel.r.levels.get(0));
        assertNotNull(panel.recordedPath);
        File pcm = new File(panel.recordedPath);
        // Three levels were waited for, so the file is expected to hold at least three buffers'
        // worth of bytes.
        assertTrue(pcm.length() >= 3L * panel.recorder.bufferSize);
        assertEquals(Boolean.FALSE, panel.v.t.getValue());
    }
}
