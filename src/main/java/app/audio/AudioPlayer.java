package app.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Plays the timeline's mixed audio (44.1 kHz stereo 16-bit PCM frames) over an AudioTrack: frames
 * are queued, {@code ready} wakes the {@link AudioPump}, which hands the PCM to the player's single
 * writer thread in order.
 */
public final class AudioPlayer {
    public static final int SAMPLE_RATE = 44100;

    public final Object playLock = new Object();
    public final ConcurrentLinkedQueue<AudioFrame> frameQueue = new ConcurrentLinkedQueue<>();
    /** One thread, so PCM reaches the track in the order it was queued. */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final AudioTrack audioTrack;
    public volatile boolean ready;
    public volatile boolean stopped;
    public volatile boolean flushPending;
    public volatile boolean interrupted;
    public volatile boolean muted;
    public volatile boolean playFromStart;

    public AudioPlayer() {
        int bufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_16BIT);
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(bufferSize, 7056 * 2), AudioTrack.MODE_STREAM);
        audioTrack.play();
        new Thread(new AudioPump(this), "AudioPump").start();
    }

    /** Wakes the pump for the frames queued. */
    public final void signalReady() {
        synchronized (playLock) {
            ready = true;
            playLock.notifyAll();
        }
    }

    /** Ends the pump and the track; what is queued is dropped. */
    public final void stop() {
        stopped = true;
        frameQueue.clear();
        signalReady();
        executor.shutdown();
        audioTrack.stop();
        audioTrack.release();
    }
}
