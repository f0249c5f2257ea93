package com.draririo.wuguofreeshortplays;

import android.media.MediaFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.koin.core.context.GlobalContext;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

/**
 * Robolectric creates the Application (which starts Koin) for every test in one class loader, so
 * each test stops the Koin it started.
 */
public abstract class AppTestBase {
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
        koin.KoinHolder.koin = null;
    }

    /**
     * Signs a user in: writes the user into the preferences that account.UserStore reads, vip
     * granting VIP.
     */
    protected static void signIn(String nickName, boolean vip) {
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("user_store", 0).edit()
                .putString("nick_name", nickName).putBoolean("vip", vip).commit();
    }

    /** Runs the main looper until a callback sets the outcome (at most 20 s); the outcome or null. */
    protected static <T> T awaitOutcome(AtomicReference<T> outcome) {
        long end = System.currentTimeMillis() + 20000;
        while (outcome.get() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        return outcome.get();
    }

    /**
     * A clip file of the editor's SDK, 0 to 2000 ms: Robolectric decodes no video, so its frames at
     * 0, 1 and 2 s, each the given picture, are handed to the retriever.
     */
    protected static com.huawei.hms.videoeditor.sdk.asset.c clipOfFrames(android.graphics.Bitmap frame) throws IOException {
        File file = new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "clip.mp4");
        java.nio.file.Files.write(file.toPath(), new byte[] {0});
        for (long second = 0; second <= 2; second++) {
            org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(file.getPath(), second * 1_000_000L, frame);
        }
        com.huawei.hms.videoeditor.sdk.asset.c clip = new com.huawei.hms.videoeditor.sdk.asset.c(file.getPath());
        clip.a_6 = 0;
        clip.b_5 = 2000;
        return clip;
    }

    /** Lets requests still in flight end (half a second), their replies handled before the test ends. */
    protected static void settleRequests() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The first view under view (itself included) whose text is text, or null. */
    protected static View viewWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Writes pcm (44.1 kHz stereo 16-bit) into wav with its header, and lets the shadow extractor
     * serve it as a raw audio track of durationUs and the shadow raw decoder pass it through.
     */
    protected static void stereoWav(File wav, byte[] pcm, long durationUs) throws IOException {
        try (FileOutputStream out = new FileOutputStream(wav)) {
            ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
            header.put("RIFF".getBytes()).putInt(36 + pcm.length).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 2).putInt(44100).putInt(44100 * 4)
                .putShort((short) 4).putShort((short) 16).put("data".getBytes()).putInt(pcm.length);
            out.write(header.array());
            out.write(pcm);
        }
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_RAW, 44100, 2);
        format.setLong(MediaFormat.KEY_DURATION, durationUs);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(wav.getPath()), format, pcm);
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_AUDIO_RAW,
            new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> out.put(in)));
    }
}
