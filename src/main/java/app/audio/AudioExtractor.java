/*
 * Opens a media file through the extractor wrapper, selects its first audio track and records that
 * track's format and duration. readSample then copies samples one at a time into the caller's
 * buffer. It keeps the time and flags of the last sample read in fields, which are replaced on the
 * next read.
 */
package app.audio;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import app.media4.MediaExtractorWrapper;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import media.extract.Extractor;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * The audio track of one file for AudioDecoder: its format and length, and the samples in order.
 */
public final class AudioExtractor {
    public final Extractor reader = new MediaExtractorWrapper();
    public MediaFormat mediaFormat;
    public long totalUs;
    public long sampleTimeUs;
    public int sampleFlags;

    public AudioExtractor(String path) {
        try {
            reader.setDataSource(path);
        } catch (IOException | IllegalArgumentException e) {
            EditorLog.error("setDataSource failed: " + e.getMessage());
            // On a failed open, mediaFormat stays null and totalUs stays 0.
            return;
        }
        MediaExtractor source = (MediaExtractor) ((MediaExtractorWrapper) reader).extractor;
        // A null underlying extractor leaves no track selected.
        for (int i = 0; source != null && i < source.getTrackCount(); i++) {
            MediaFormat format = reader.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("audio/")) {
                reader.selectTrack(i);
                mediaFormat = format;
                totalUs = format.containsKey(MediaFormat.KEY_DURATION) ? format.getLong(MediaFormat.KEY_DURATION) : 0L;
                // Only the first audio track found is selected, and later tracks are ignored.
                return;
            }
        }
    }

    /**
     * Reads the current sample into the buffer and moves on; -1 at the end of the track.
     */
    public int readSample(ByteBuffer buffer) {
        int size = reader.readSampleData(buffer);
        if (size < 0) {
            return -1;
        }
        // The time and flags describe the sample just copied into the buffer.
        sampleTimeUs = reader.getSampleTime();
        sampleFlags = reader.getSampleFlags();
        reader.hasSamples();
        return size;
    }
}
