// Stands in for the HMS audio editor SDK's HmcAudioEncoder (native codec engine, can't be had): audio
// information is read with Android's MediaExtractor.
package com.huawei.hms.audioeditor.sdk.engine.audio;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.IOException;

public final class HmcAudioEncoder {
    /** The format of the file's first audio track, or null when it has none. */
    public static MediaFormat getAudioInfo(String path) {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    return format;
                }
            }
            return null;
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            extractor.release();
        }
    }
}
