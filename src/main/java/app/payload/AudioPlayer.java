package app.payload;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Bundle;

import logging.AppLogger;

import java.io.InputStream;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Plays the engine's PCM over an AudioTrack. Audio and the start/range/end events of each task go
 * through one queue, so the listener hears of a task's start and end in step with its audio; the
 * play task writes them in order while the player runs and is not paused.
 */
public final class AudioPlayer {
    public AudioTrack audioTrack;
    public PlayerListener callback;
    public PlaybackStateListener stateListener;
    /** Set when the AudioTrack could not be made. */
    public boolean trackError;
    public volatile boolean running;
    public volatile boolean paused;
    public volatile boolean stopped;
    public boolean pausedByUser;
    public int headPosition;
    public InputStream stream;
    public int markPosition;
    public String currentTaskId;
    public PlayTask playTask;
    public final LinkedBlockingQueue<Object> queue = new LinkedBlockingQueue<>();
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition condition = lock.newCondition();

    public AudioPlayer(PlayerSetting setting) {
        configure(setting);
    }

    /**
     * (Re)makes the AudioTrack for the setting; a track that fails to initialise sets trackError.
     * Callers on other threads than stop's: the swap and stop's pause are done under the player.
     */
    public final synchronized void configure(PlayerSetting setting) {
        AppLogger.info("configure " + setting);
        if (audioTrack != null) {
            audioTrack.release();
        }
        int channelMask = setting.channelConfig == 12 ? AudioFormat.CHANNEL_OUT_STEREO : AudioFormat.CHANNEL_OUT_MONO;
        int bufferSize = Math.max(AudioTrack.getMinBufferSize(setting.sampleRate, channelMask, setting.audioFormat),
                setting.sampleRate / 5);
        audioTrack = new AudioTrack(setting.streamType, setting.sampleRate, channelMask, setting.audioFormat,
                bufferSize, setting.playMode);
        trackError = audioTrack.getState() != AudioTrack.STATE_INITIALIZED;
    }

    /** Starts the track. */
    public final void prepare() {
        if (!trackError) {
            audioTrack.play();
        }
    }

    /** Queues a task's event: 0 start, 1 end, 2 text range (bundle rangeStart, rangeEnd). */
    public final void postEvent(int event, String taskId, Bundle bundle) {
        queue.offer(new Event(event, taskId, bundle));
    }

    /** Queues a record's audio (end markers carry none). */
    public final void play(CacheRecord record) {
        queue.offer(record);
    }

    public final void write(CacheRecord record) {
        queue.offer(record);
    }

    /** Resumes playing. */
    public final void play() {
        stopped = false;
        paused = false;
        pausedByUser = false;
        if (!trackError && audioTrack.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
            audioTrack.play();
        }
        lock.lock();
        try {
            condition.signal();
        } finally {
            lock.unlock();
        }
    }

    /** Drops what is queued; the current task is reported stopped, interrupted. */
    public final void stop() {
        queue.clear();
        stopped = true;
        synchronized (this) {
            if (!trackError) {
                audioTrack.pause();
                audioTrack.flush();
            }
        }
        String taskId = currentTaskId;
        currentTaskId = null;
        if (taskId != null) {
            if (stateListener != null) {
                stateListener.onStateChanged(taskId, false);
            }
            if (callback != null) {
                callback.onStop(taskId, true);
            }
        }
    }

    private void handle(Object item) {
        if (item instanceof Event) {
            Event event = (Event) item;
            switch (event.kind) {
                case 0:
                    currentTaskId = event.taskId;
                    if (stateListener != null) {
                        stateListener.onStateChanged(event.taskId, true);
                    }
                    if (callback != null) {
                        callback.onStart(event.taskId);
                    }
                    break;
                case 1:
                    currentTaskId = null;
                    if (stateListener != null) {
                        stateListener.onStateChanged(event.taskId, false);
                    }
                    if (callback != null) {
                        callback.onStop(event.taskId, false);
                    }
                    break;
                default:
                    if (callback != null && event.bundle != null) {
                        int start = event.bundle.getInt("rangeStart");
                        callback.onRangeStart(start, event.bundle.getInt("rangeEnd") - start, event.taskId);
                    }
                    break;
            }
            return;
        }
        CacheRecord record = (CacheRecord) item;
        byte[] pcm = record.getBytes();
        if (pcm.length == 0 || trackError) {
            return;
        }
        AudioTrack track;
        int written;
        do {
            // A write that failed because configure swapped the track is redone on the new one.
            track = audioTrack;
            written = track.write(pcm, 0, pcm.length);
        } while (written < 0 && track != audioTrack && !trackError);
        if (written < 0 && callback != null) {
            callback.onError(record.name, 203, "AudioTrack write failed: " + written);
        }
    }

    /** A task's event in the play queue. */
    public static final class Event {
        public final int kind;
        public final String taskId;
        public final Bundle bundle;

        public Event(int kind, String taskId, Bundle bundle) {
            this.kind = kind;
            this.taskId = taskId;
            this.bundle = bundle;
        }
    }

    /** Writes the queue to the track while running; waits while paused. */
    public final class PlayTask implements Runnable {
        @Override
        public final void run() {
            while (running) {
                lock.lock();
                try {
                    while (paused && running) {
                        condition.await();
                    }
                } catch (InterruptedException e) {
                    return;
                } finally {
                    lock.unlock();
                }
                try {
                    Object item = queue.poll(100, TimeUnit.MILLISECONDS);
                    if (item != null) {
                        handle(item);
                    }
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
