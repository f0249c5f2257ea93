/*
 * Probes a media file and returns null when it cannot be used. Empty paths and transport-stream
 * extensions are rejected, then the file is opened through a MediaExtractorWrapper and
 * findTrackFormat picks the first audio and video track formats. The shared extractor is released
 * once both lookups are done, so findTrackFormat must run after setDataSource and before that
 * field is cleared. When the video format lacks width, height or duration, MediaMetadataRetriever
 * is tried instead, and a new n2_2 is returned only if at least one track was found.
 */
package app.media6;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.google.android.gms.internal.cast.n2_2;
import com.huawei.hms.videoeditor.ai.log.aa_2;

import java.io.IOException;

import ai.task.ImageUtils;
import app.media4.MediaExtractorWrapper;

public final class MediaProbe {


    public static n2_2 probeMediaFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        long duration = 0;
        long bitRate = 0;
        MediaExtractor extractor = null;
        MediaFormat audioMediaFormat = null;
        MediaFormat videoMediaFormat = null;
        // Only the text after the last dot is checked, and a dot at index 0 is ignored; for
        // example "/clip.M2TS" gives ".M2TS", which matches ignoring case and returns null before
        // the file is opened.
        int lastindex = path.lastIndexOf(".");
        if (lastindex > 0) {
            String checkType = path.substring(lastindex);
            if (!TextUtils.isEmpty(checkType)) {
                if (checkType.equalsIgnoreCase(".ts") || checkType.equalsIgnoreCase(
                        ".mts") || checkType.equalsIgnoreCase(".m2ts")) {
                    return null;
                }
            }
        }
        MediaExtractorWrapper mediaExtractorHolder = new MediaExtractorWrapper();
        try {
            mediaExtractorHolder.setDataSource(path);
            audioMediaFormat = findTrackFormat(mediaExtractorHolder, "audio/");
            if (audioMediaFormat != null) {
                String audioFormatType = audioMediaFormat.getString("mime");
                audioMediaFormat.getInteger("sample-rate");
                audioMediaFormat.getInteger("channel-count");
                if (audioMediaFormat.containsKey(MediaFormat.KEY_PCM_ENCODING)) {
                    audioMediaFormat.getInteger(MediaFormat.KEY_PCM_ENCODING);
                }

                // Creating a decoder for the audio MIME and releasing it at once tests that one
                // exists; if none does, the IOException or IllegalArgumentException lands in the
                // catch below and the probe returns null.
                MediaCodec mediaCodec = MediaCodec.createDecoderByType(audioFormatType);
                mediaCodec.release();

            }
        } catch (IOException | NullPointerException | IllegalArgumentException e) {
            // The extractor held in field extractor is released and cleared on every exit so it is not
            // leaked or reused.
            extractor = (MediaExtractor) mediaExtractorHolder.extractor;
            if (extractor != null) {
                extractor.release();
                mediaExtractorHolder.extractor = null;
            }
            return null;
        }
        // The video lookup runs outside the try, and the extractor is released right after it, so
        // everything below works only on the copied MediaFormat values.
        videoMediaFormat = findTrackFormat(mediaExtractorHolder, "video/");
        extractor = (MediaExtractor) mediaExtractorHolder.extractor;
        if (extractor != null) {
            extractor.release();
            mediaExtractorHolder.extractor = null;
        }
        if (videoMediaFormat != null) {
            if (videoMediaFormat.containsKey(MediaFormat.KEY_WIDTH) && videoMediaFormat.containsKey(
                    MediaFormat.KEY_HEIGHT) && videoMediaFormat.containsKey(
                    MediaFormat.KEY_DURATION)) {
                videoMediaFormat.getInteger(MediaFormat.KEY_WIDTH);
                videoMediaFormat.getInteger(MediaFormat.KEY_HEIGHT);
                // Duration in milliseconds
                duration = videoMediaFormat.getLong(MediaFormat.KEY_DURATION) / 1000;
                int rotationDegrees = 0;
                int frameRate = 0;
                String mimeFormat = null;
                if (videoMediaFormat.containsKey("rotation-degrees")) {
                    rotationDegrees = videoMediaFormat.getInteger("rotation-degrees");
                }
                if (videoMediaFormat.containsKey(MediaFormat.KEY_MIME)) {
                    mimeFormat = videoMediaFormat.getString(MediaFormat.KEY_MIME);
                }
                if (videoMediaFormat.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                    frameRate = videoMediaFormat.getInteger(MediaFormat.KEY_FRAME_RATE);
                }
                // Bit rate is the getFileSize(2, path) value times 8 divided by whole seconds,
                // truncated; 4500 ms gives a divisor of 4, and anything under 1000 ms skips the
                // division so it never divides by zero.
                if (duration / 1000 > 0) {
                    bitRate = ImageUtils.getFileSize(2, path) * 8 / (duration / 1000);
                }

            } else {
                duration = 0;
                int width = 0;
                int height = 0;
                // This fallback runs only when a video track exists but its format lacks width,
                // height or duration.
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(path);
                    String stringWidth = retriever.extractMetadata(
                            MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    String stringHeight = retriever.extractMetadata(
                            MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    String stringDuration = retriever.extractMetadata(
                            MediaMetadataRetriever.METADATA_KEY_DURATION);
                    String stringRotation = retriever.extractMetadata(
                            MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                    retriever.extractMetadata(
                            MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
                    String rateKey = retriever.extractMetadata(
                            MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE);
                    // The early return still passes through the finally block, so the retriever is
                    // released.
                    if (stringWidth == null || stringHeight == null || stringDuration == null) {
                        return null;
                    }
                    // All values parse in one block, so the first failure stops the rest; a
                    // missing rotation or capture frame rate makes parseInt(null) throw after
                    // width, height and duration are already set, and it is only logged.
                    try {
                        width = Integer.parseInt(stringWidth);
                        height = Integer.parseInt(stringHeight);
                        duration = Integer.parseInt(stringDuration);
                        int rotate = Integer.parseInt(stringRotation);
                        int keyRate = Integer.parseInt(rateKey);

                    } catch (NumberFormatException e) {
                        aa_2.c("NumberFormatException");
                    }
                    // Here duration comes straight from the metadata in milliseconds, so the same
                    // whole-second bit rate formula applies.
                    if (duration / 1000 > 0) {
                        bitRate = ImageUtils.getFileSize(2, path) * 8 / (duration / 1000);
                    }

                } catch (IllegalArgumentException ex) {
                    aa_2.c("MediaMetadataRetriever Error");
                    return null;
                } finally {
                    try {
                        retriever.release();
                    } catch (IOException e) {
                        aa_2.c("MediaMetadataRetriever release Error");
                    }
                }
            }
        }

        // Reaching here with both formats null means the file had neither an audio nor a video
        // track.
        if (audioMediaFormat == null && videoMediaFormat == null) {
            return null;
        }

        n2_2 mediaProbeResult = new n2_2();
        return mediaProbeResult;
    }

    /**
     * Scans tracks in index order and returns the first format whose MIME contains mimePrefix,
     * using contains rather than a prefix match. A null extractor gives a count of -1, so the loop
     * never runs and null is returned. An IllegalArgumentException on any track ends the whole
     * scan with null.
     */
    public static MediaFormat findTrackFormat(MediaExtractorWrapper dataSource, String mimePrefix) {
        MediaExtractor extractor = (MediaExtractor) dataSource.extractor;
        int trackCount = extractor != null ? extractor.getTrackCount() : -1;

        for (int i = 0; i < trackCount; i++) {
            MediaFormat format = null;

            try {
                MediaExtractor trackExtractor = (MediaExtractor) dataSource.extractor;
                format = trackExtractor != null ? trackExtractor.getTrackFormat(i) : null;
            } catch (IllegalArgumentException e) {
                aa_2.c("mediaExtractor getTrackFormat " + i + "Illegal !");
                return null;
            }

            if (format != null) {
                // 检查 MIME 类型是否包含指定前缀
                if (format.getString(MediaFormat.KEY_MIME).contains(mimePrefix)) {

                    return format;
                }
            }
        }
        return null;
    }
}
