package app.payload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import appconfig.AppConfigHolder;
import com.draririo.wuguofreeshortplays.AppTestBase;
import elnetro.AudioData;
import elnetro.DubbingConfig;
import elnetro.DubbingError;
import engine.EngineParams;
import java.io.ByteArrayOutputStream;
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
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * Text to speech through the online TtsEngine, wired as DubbingSynthesizer wires it (that class
 * and its EventHandler stay out of the build with the panel): the task goes to the local TTS
 * server, and its 16 kHz PCM reaches the engine's callback and the engine's AudioPlayer.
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
    public void textBecomesPcmThatTheEnginePlays() throws Exception {
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        List<String> ends = new ArrayList<>();
        DubbingConfig config = new DubbingConfig();
        config.type = 1;
        engine = new TtsEngine(new TtsEngine.PlaybackListener() {
            public void onAudioAvailable(String taskId, AudioData audioData, int offset, Pair range) {
                synchronized (received) {
                    received.write(audioData.data, 0, audioData.data.length);
                }
            }

            public void onError(String taskId, DubbingError error) {
                synchronized (ends) {
                    ends.add("error " + error.errorId);
                }
            }

            public void onSynthesisComplete(String taskId, boolean interrupted) {
                synchronized (ends) {
                    ends.add("complete " + taskId + " " + interrupted);
                }
            }
        }, config);
        ByteArrayOutputStream played = new ByteArrayOutputStream();
        ShadowAudioTrack.OnAudioDataWrittenListener tap = (track, data, format) -> {
            synchronized (played) {
                played.write(data, 0, data.length);
            }
        };
        ShadowAudioTrack.addAudioDataListener(tap);
        // four characters of 0.1 s and one pause of 0.1 s at 16 kHz, 16-bit
        int expected = 5 * 1600 * 2;
        try {
            // DubbingSynthesizer's constructor: the online synthesizer, the player, the controller
            EngineParams params = new EngineParams();
            params.type = engine.config.getType();
            params.setSpeed(engine.config.speed);
            params.setVolume(engine.config.volume);
            params.sampleRate = 16000;
            engine.onlineSynthesizer.listener = engine.synthesisCallback;
            engine.onlineSynthesizer.init(params);
            AudioPlayer player = engine.audioPlayer;
            player.callback = engine.playbackCallback;
            player.running = true;
            TaskExecutor.InstanceHolder.INSTANCE.execute(player.playTask = player.new PlayTask());
            player.prepare();
            TaskExecutor.InstanceHolder.INSTANCE.execute(engine.controllerThread = engine.new ControllerThread());
            engine.wakeUp();
            // speak(online + stream), queued as EventHandler queues message 4
            TtsEvent event = new TtsEvent("你好，世界", engine.config.language, 1, "t1", false, true, true);
            engine.synthesisQueue.queue.add(event);
            engine.taskHistory.put(event.taskId, event.text.length());
            engine.wakeUp();
            player.play();

            long end = System.currentTimeMillis() + 15000;
            // the task leaves taskHistory just after its completion is reported
            while (System.currentTimeMillis() < end && (sizeOf(ends) == 0 || sizeOf(played) < expected || !engine.taskHistory.isEmpty())) {
                Thread.sleep(20);
            }
        } finally {
            ShadowAudioTrack.removeAudioDataListener(tap);
        }
        assertEquals(List.of("complete t1 false"), ends);
        assertEquals(expected, received.size());
        assertArrayEquals(received.toByteArray(), played.toByteArray());
        assertTrue(engine.taskHistory.isEmpty());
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

    private static int sizeOf(Object guarded) {
        synchronized (guarded) {
            return guarded instanceof List ? ((List<?>) guarded).size() : ((ByteArrayOutputStream) guarded).size();
        }
    }
}
