package app.payload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.util.Pair;

import com.draririo.wuguofreeshortplays.AppTestBase;
import elnetro.AudioData;
import elnetro.DubbingConfig;
import elnetro.DubbingError;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Text to speech through the online TtsEngine (the panel's run is TextToSpeechPanelTest): a stop
 * before a queued task ran ends it as interrupted, and audio of it that arrives late is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class TtsEngineTest extends AppTestBase {

    @Test
    public void stopInterruptsQueuedTasksAndDropsTheirLateAudio() {
        List<String> ends = new ArrayList<>();
        DubbingConfig config = new DubbingConfig();
        config.type = 1;
        TtsEngine engine = new TtsEngine(new TtsEngine.PlaybackListener() {
            public void onAudioAvailable(String taskId, AudioData audioData, int offset, Pair range) {
                ends.add("audio " + taskId);
            }

            public void onError(String taskId, DubbingError error) {
                ends.add("error " + error.errorId);
            }

            public void onSynthesisComplete(String taskId, boolean interrupted) {
                ends.add("complete " + taskId + " " + interrupted);
            }
        }, config);
        // as DubbingSynthesizer joins them, with the engine's messages handled on the main looper
        engine.onlineSynthesizer.listener = engine.synthesisCallback;
        engine.messageHandler = new EventHandler(engine, Looper.getMainLooper());
        TtsEvent event = new TtsEvent("你好", engine.config.language, 1, "t1", false, true, true);

        // speak's message 4 queues the task, stop's message 7 comes before it ran
        engine.messageHandler.obtainMessage(4, event).sendToTarget();
        engine.messageHandler.sendEmptyMessage(7);
        ShadowLooper.idleMainLooper();
        engine.onlineSynthesizer.dispatchAudio(event, new byte[3200], 2, 1, 16, 0);

        assertEquals(List.of("complete t1 true"), ends);
        assertTrue(engine.synthesisQueue.queue.isEmpty());
        assertTrue(engine.audioSegmentQueue.isEmpty());
        assertTrue(engine.audioPlayer.stopped);
    }
}
