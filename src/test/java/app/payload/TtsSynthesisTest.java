package app.payload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.media4.HttpClientFactory;
import app.media4.HttpRequestHelper;
import com.draririo.wuguofreeshortplays.AppTestBase;
import com.huawei.hms.network.httpclient.Response;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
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
 * Text to speech over the kit's HTTP helpers: the local TTS server turns the text into 16 kHz PCM,
 * and the AudioPlayer plays a task's audio between its start and end.
 */
@RunWith(RobolectricTestRunner.class)
public class TtsSynthesisTest extends AppTestBase {
    private static final String SYNTHESIZE = "v1/audioeditor/gateway/ai/tts/synthesize";

    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start(new File("stubs/localserver/data"), 0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private byte[] synthesize(String text, int speed) throws Exception {
        HashMap<String, String> header = new HashMap<>();
        header.put("Accept", "audio/L16");
        Response response = HttpRequestHelper.sendRequest(
                HttpClientFactory.createHttpClient(RuntimeEnvironment.getApplication()), server.baseUrl() + SYNTHESIZE,
                header, "{\"text\":\"" + text + "\",\"language\":\"chinese\",\"speaker\":1,\"speed\":" + speed
                        + ",\"volume\":100}");
        assertEquals(200, response.getCode());
        return response.getBody().bytes();
    }

    @Test
    public void textBecomesPcmThatThePlayerPlays() throws Exception {
        // four characters of 0.1 s and one pause of 0.1 s at 16 kHz, 16-bit
        byte[] pcm = synthesize("你好，世界", 100);
        assertEquals(5 * 1600 * 2, pcm.length);
        assertEquals(pcm.length / 2, synthesize("你好，世界", 200).length);

        ByteArrayOutputStream played = new ByteArrayOutputStream();
        ShadowAudioTrack.OnAudioDataWrittenListener tap = (track, data, format) -> played.write(data, 0, data.length);
        ShadowAudioTrack.addAudioDataListener(tap);
        List<String> events = new ArrayList<>();
        PlayerSetting setting = new PlayerSetting();
        setting.audioFormat = 2;
        setting.sampleRate = 16000;
        setting.channelConfig = 4;
        setting.playMode = 1;
        setting.streamType = 3;
        AudioPlayer player = new AudioPlayer(setting);
        player.callback = new PlayerListener() {
            public void onStart(String taskId) {
                events.add("start " + taskId);
            }

            public void onRangeStart(int start, int length, String taskId) {
            }

            public void onError(String taskId, int errorCode, String errorMsg) {
                events.add("error " + errorCode);
            }

            public void onStop(String taskId, boolean interrupted) {
                synchronized (events) {
                    events.add("stop " + taskId + " " + interrupted);
                    events.notifyAll();
                }
            }
        };
        try {
            player.running = true;
            Thread thread = new Thread(player.playTask = player.new PlayTask());
            thread.start();
            player.prepare();
            CacheRecord.Builder audio = new CacheRecord.Builder();
            audio.name = "t1";
            audio.data = pcm;
            audio.version = 2;
            player.postEvent(0, "t1", null);
            player.play(audio.build());
            player.postEvent(1, "t1", new Bundle());
            synchronized (events) {
                long end = System.currentTimeMillis() + 10000;
                while (events.size() < 2 && System.currentTimeMillis() < end) {
                    events.wait(200);
                }
            }
            player.running = false;
            thread.join(2000);
        } finally {
            ShadowAudioTrack.removeAudioDataListener(tap);
        }
        assertEquals(List.of("start t1", "stop t1 false"), events);
        assertTrue(java.util.Arrays.equals(pcm, played.toByteArray()));
    }
}
