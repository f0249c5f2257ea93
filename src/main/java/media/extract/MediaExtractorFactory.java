/*
 * Chooses an Extractor implementation from the file extension of a path and the Android SDK level.
 */
package media.extract;

import android.os.Build;

import app.media4.MediaExtractorWrapper;
import app.util4.MediaUtils;
import com.huawei.hms.videoeditor.sdk.engine.extractor.HmcMediaExtractor;

import java.util.Locale;

/**
 * Creates an extractor: the HMC extractor for .avi and .mts files, and for .mp4 below Android 10;
 * the default extractor otherwise.
 */
public final class MediaExtractorFactory {

    public static Extractor createExtractor(String path) {
        boolean unsupportedFormat = false;
        // Uses the last dot in the whole path. A path with no dot, or with a dot only at index 0,
        // keeps the default extractor.
        final int extensionStart = path.lastIndexOf(".");
        if (extensionStart > 0) {
            // Locale.ROOT keeps the lowercasing independent of the device language. For example,
            // "/clip.MP4" gives ".mp4", which picks HMC on SDK 28 and the wrapper on SDK 29.
            final String extension = MediaUtils.safeSubstringFrom(path, extensionStart).toLowerCase(Locale.ROOT);
            unsupportedFormat = (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ".mp4".equals(extension)) || ".avi".equals(extension) || ".mts".equals(extension);
        }

        Extractor extractor;
        if (unsupportedFormat) {
            extractor = new HmcMediaExtractor();
        } else {
            extractor = new MediaExtractorWrapper();
        }
        return extractor;
    }
}
