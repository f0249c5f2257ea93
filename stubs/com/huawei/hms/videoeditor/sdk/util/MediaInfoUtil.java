// Stands in for the Huawei Video Editor SDK's media info helper: a video's length and size, a check that
// a file can be read, and the first track of a kind in an extractor.
package com.huawei.hms.videoeditor.sdk.util;

import android.media.MediaFormat;

import app.media3.MediaInfo2;

import media.extract.Extractor;

import java.io.File;

public final class MediaInfoUtil {
    private MediaInfoUtil() {
    }

    /** The length (ms) and size of the file's video; null when it has no video track. */
    public static MediaInfo2 getVideoMeta(String path) {
        MediaFormat format = j_2.h(path);
        if (format == null) {
            return null;
        }
        MediaInfo2 info = new MediaInfo2(path);
        info.durationMs = format.containsKey(MediaFormat.KEY_DURATION) ? format.getLong(MediaFormat.KEY_DURATION) / 1000L : 0L;
        info.width = format.getInteger(MediaFormat.KEY_WIDTH);
        info.height = format.getInteger(MediaFormat.KEY_HEIGHT);
        return info;
    }

    /** 0 when the file at path is there and can be read, else 1. */
    public static int probeVideoWithLockCode(String path) {
        File file = path == null ? null : new File(path);
        return file != null && file.isFile() && file.canRead() && file.length() > 0L ? 0 : 1;
    }

    /** The format of the extractor's first track whose MIME type starts with prefix (selected when select is set); null for none. */
    public static MediaFormat findTrack(Extractor extractor, String prefix, boolean select) {
        for (int index = 0; ; index++) {
            MediaFormat format;
            try {
                format = extractor.getTrackFormat(index);
            } catch (RuntimeException e) {
                return null;
            }
            String mime = format == null ? null : format.getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith(prefix)) {
                if (select) {
                    extractor.selectTrack(index);
                }
                return format;
            }
        }
    }
}
