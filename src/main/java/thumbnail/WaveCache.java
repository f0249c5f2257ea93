/*
 * Keeps one cache folder per audio file holding decoded loudness levels, so waveforms need not
 * decode the audio again. cacheDir names the folder from the file's path, length and modification
 * time and records which audio the folder belongs to. load reads the folder's "levels" file; when
 * that is missing or unreadable, it decodes the recorded audio in 40 ms frames, takes each 10 ms
 * step's mean and peak, and saves them. cacheDir must run in this process before load can decode,
 * since load finds the audio only through that record.
 */
package thumbnail;

import app.audio.AudioEngine;
import app.audio.AudioFrame;
import app.audio.AudioFrameList;
import app.context2.AppContext;

import logging.AppLogger;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The wave cache of audio files: one folder per file (under the app's cache folder) that holds the
 * file's decoded levels ("levels") and, beside them, the waveform points of each interval.
 */
public final class WaveCache {
    public static final class Holder {
        public static final WaveCache INSTANCE = new WaveCache();
    }

    private static final long STEP_MS = 10L;
    private static final long FRAME_MS = 40L;
    /**
     * Maps a cache folder path to its audio file's path; only cacheDir fills it, and load reads
     * it.
     */
    private final Map<String, String> sources = new ConcurrentHashMap<>();

    /** The cache folder of an audio file, or null when the file doesn't exist. */
    public static String cacheDir(String audioPath) {
        if (audioPath == null || !new File(audioPath).isFile() || AppContext.getContext() == null) {
            return null;
        }
        File audio = new File(audioPath).getAbsoluteFile();
        // Length and modification time are part of the key, so an edited file gets a new folder
        // rather than stale levels.
        String key = Integer.toHexString((audio.getPath() + "|" + audio.length() + "|" + audio.lastModified()).hashCode());
        String dir = new File(new File(AppContext.getContext().getCacheDir(), "wave"), key).getPath();
        Holder.INSTANCE.sources.put(dir, audio.getPath());
        return dir;
    }

    /**
     * The levels kept in a cache folder; the first time, they are decoded from the folder's audio
     * file and saved. Null when the folder's audio can't be decoded.
     */
    public synchronized WaveCacheData load(String dir) {
        File file = new File(dir, "levels");
        // A read failure is only logged; control falls through to decoding the audio and rewriting
        // the file.
        if (file.isFile()) {
            try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                int count = in.readInt();
                float[] levels = new float[count];
                float[] peaks = new float[count];
                for (int i = 0; i < count; i++) {
                    levels[i] = in.readFloat();
                    peaks[i] = in.readFloat();
                }
                return new WaveCacheData(STEP_MS, levels, peaks);
            } catch (IOException e) {
                AppLogger.error("read wave cache failed " + e.getMessage());
            }
        }
        String audioPath = sources.get(dir);
        // Without an earlier cacheDir call for this folder the audio is unknown, so nothing can be
        // decoded and load returns null.
        if (audioPath == null) {
            return null;
        }
        WaveCacheData data = decode(audioPath);
        // Levels are saved only when the folder already exists; nothing here creates it.
        if (data != null && new File(dir).isDirectory()) {
            try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
                out.writeInt(data.levels.length);
                for (int i = 0; i < data.levels.length; i++) {
                    out.writeFloat(data.levels[i]);
                    out.writeFloat(data.peaks[i]);
                }
            } catch (IOException e) {
                AppLogger.error("write wave cache failed " + e.getMessage());
            }
        }
        return data;
    }

    /** Decodes the audio to 16-bit PCM and takes each STEP_MS's mean and peak magnitude. */
    private static WaveCacheData decode(String audioPath) {
        AudioEngine engine = new AudioEngine(audioPath);
        try {
            // A failed prepare, a missing codec or a non-positive sample rate gives null; finally
            // still releases the engine.
            if (!engine.prepare2() || engine.source.codec == null || engine.sampleRate <= 0) {
                AppLogger.error("decode wave failed " + audioPath);
                return null;
            }
            long durationMs = engine.source.codec.extractor.totalUs / 1000L;
            // Rounds up so a trailing partial step gets a slot: 1234 ms gives (1234 + 9) / 10 =
            // 124 steps.
            int steps = (int) ((durationMs + STEP_MS - 1) / STEP_MS);
            float[] sums = new float[steps];
            float[] peaks = new float[steps];
            int[] counts = new int[steps];
            for (long time = 0; time < durationMs; time += FRAME_MS) {
                AudioFrameList list = engine.processFrame(time, FRAME_MS);
                // A null frame list ends decoding early; steps not reached keep a mean and peak of
                // 0.
                if (list == null) {
                    break;
                }
                for (AudioFrame frame : list.frames) {
                    byte[] bytes = frame.getBytes();
                    // Samples are interleaved 16-bit values of two bytes each; a zero channel
                    // count is treated as mono, and a non-positive frame rate falls back to the
                    // engine's.
                    int channels = Math.max(1, frame.channelCount);
                    int rate = frame.sampleRate > 0 ? frame.sampleRate : engine.sampleRate;
                    for (int i = 0; i + 1 < bytes.length; i += 2) {
                        long sample = (i / 2) / channels;
                        // A sample's time is the frame start plus its offset: at 44100 Hz stereo,
                        // byte 1764 is sample 441, 10 ms in, so in a frame at 120 ms it lands in
                        // step 13.
                        int step = (int) ((frame.presentationTimeUs / 1000L + sample * 1000L / rate) / STEP_MS);
                        // Samples before time 0 or past the last step are dropped.
                        if (step < 0 || step >= steps) {
                            continue;
                        }
                        // The little-endian byte pair forms a signed sample; its absolute value
                        // over 32768 lies between 0 and 1, and -32768 maps to exactly 1.
                        float magnitude = Math.abs((short) ((bytes[i] & 0xff) | (bytes[i + 1] << 8))) / 32768f;
                        sums[step] += magnitude;
                        counts[step]++;
                        peaks[step] = Math.max(peaks[step], magnitude);
                    }
                }
            }
            for (int i = 0; i < steps; i++) {
                // Turns sums into means; a step with no samples stays 0 rather than dividing by
                // zero.
                sums[i] = counts[i] == 0 ? 0f : sums[i] / counts[i];
            }
            return new WaveCacheData(STEP_MS, sums, peaks);
        } finally {
            engine.release();
        }
    }
}
