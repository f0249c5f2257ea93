/*
 * Completes a cached AudioImportEvent with file size and audio properties and reports it, as a
 * background Runnable. run sets result, size and content id, then prepares an AudioEngine on the
 * path. It copies mime type, channel count, bit depth and sample rate while holding the engine's
 * lock. It then reads the duration in microseconds from the decoder and converts it to
 * milliseconds. The finally block removes the path from AudioImportEvent.CACHE under the class
 * lock and releases the engine, whether or not reporting succeeded.
 */
package analytics.events;

import app.analytics.AnalyticsReporter;
import app.audio.AudioDecodeEngine;
import app.audio.AudioDecoder;
import app.audio.AudioEngine;
import app.util4.MediaUtils;

import com.huawei.hms.videoeditor.sdk.util.h_2;

public final class MediaInfoTask implements Runnable {

    /**
     * The cache entry removed at the end is keyed by path, so this should be the object
     * AudioImportEvent.getInstance registered under that path.
     */
    public final AudioImportEvent target;
    public final boolean flag;
    public final String path;
    public final String key;

    public MediaInfoTask(AudioImportEvent target, boolean flag, String path, String key) {
        this.target = target;
        this.flag = flag;
        this.path = path;
        this.key = key;
    }

    @Override
    public final void run() {
        AudioImportEvent self = target;
        self.result = flag ? 1 : 0;
        self.size = h_2.b(2, path);
        if (!MediaUtils.isBlank(key)) {
            self.contentId = key;
        }
        AudioEngine audioEngine = new AudioEngine(path);
        try {
        audioEngine.prepare2();
        synchronized (audioEngine) {
            self.audioFormat = audioEngine.mimeType;
        }
        synchronized (audioEngine) {
            self.channelCount = audioEngine.channelCount;
        }
        synchronized (audioEngine) {
            self.bitDepth = audioEngine.bitDepth;
        }
        synchronized (audioEngine) {
            self.sampleRate = audioEngine.sampleRate;
        }
        AudioDecodeEngine decoder = audioEngine.source;
        long durationUs;
        synchronized (decoder) {
            AudioDecoder decodeEngine = decoder.codec;
            // When there is no decoder, the duration becomes -1 microseconds, which turns into 0
            // ms below.
            if (decodeEngine == null) {
                durationUs = -1L;
            } else {
                durationUs = decodeEngine.extractor.totalUs;
            }
        }
        // Integer division truncates; for example, 2,500,999 µs gives 2500 ms, while -1 gives 0,
        // which the check then keeps at 0.
        self.duration = durationUs / 1000L;
        if (self.duration <= 0) {
            self.duration = 0L;
        }
        AnalyticsReporter.INSTANCE.report(self);
        } finally {
        synchronized (AudioImportEvent.class) { AudioImportEvent.CACHE.remove(path); }
        // Release runs last. If anything above throws, the cache removal and the release still
        // happen.
        audioEngine.release();
        }
    }
}
