package app.payload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import appconfig.AppConfigHolder;
import com.draririo.wuguofreeshortplays.AppTestBase;
import elnetro.AudioData;
import elnetro.DubbingConfig;
import elnetro.DubbingError;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import localserver.LocalServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Text to speech through the online TtsEngine (the panel's run is TextToSpeechPanelTest): a stop
 * before a queued task ran ends it as interrupted, and audio of it that arrives late is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class TtsEngineTest extends AppTestBase {
    private LocalServer server;
    private TtsEngine engine;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start(new File("stubs/localserver/data"), 0);
        System.setProperty("editor.grs.baseUrl", server.baseUrl());
        AppConfigHolder.getInstance().context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        if (engine != null) {
            engine.isShutdown = true;
            engine.running = false;
            engine.audioPlayer.running = false;
            engine.wakeUp();
        }
        // as the panel's shutdown does: the engine's pool threads, whose loopers were used, go
        TaskExecutor.InstanceHolder.INSTANCE.executor.shutdownNow();
        System.clearProperty("editor.grs.baseUrl");
        server.stop();
    }

    @Test
    public void stopInterruptsQueuedTasksAndDropsTheirLateAudio() {
        List<String> ends = new ArrayList<>();
        DubbingConfig config = new DubbingConfig();
        config.type = 1;
        engine = new TtsEngine(new TtsEngine.PlaybackListener() {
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
        engine.onlineSynthesizer.listener = engine.synthesisCallback;
        TtsEvent event = new TtsEvent("你好", engine.config.language, 1, "t1", false, true, true);
        engine.synthesisQueue.queue.add(event);
        engine.taskHistory.put(event.taskId, event.text.length());

        // stop (EventHandler message 7) before the task ran, then audio of the task arrives late
        engine.onlineSynthesizer.cancel();
        engine.clearData2();
        engine.onlineSynthesizer.dispatchAudio(event, new byte[3200], 2, 1, 16, 0);

        assertEquals(List.of("complete t1 true"), ends);
        assertTrue(engine.synthesisQueue.queue.isEmpty());
        assertTrue(engine.audioSegmentQueue.isEmpty());
    }
}
