/*
 * Adapts Android's MediaExtractor to the app's Extractor interface. The extractor is held as a
 * plain Object and cast on each use. Every method first checks whether an extractor exists.
 * Without one, it returns a neutral value (false, 0 or null) or does nothing. setDataSource
 * creates the extractor and release frees it. Both report a per-instance tag to MediaUtils, so
 * creations and releases can be matched up.
 */
package app.media4;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.text.TextUtils;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.sdk.util.m_2;

import media.extract.Extractor;
import app.util4.MediaUtils;

import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;

/**
 * MediaExtractor wrapper
 *
 */
public final class MediaExtractorWrapper implements Extractor {
    /**
     * This is null until setDataSource succeeds in creating an extractor, and null again after
     * release. Any non-null value must be an android MediaExtractor.
     */
    public Object extractor;
    /**
     * The tag names this extractor in the MediaUtils create and release notices. release casts it
     * to String.
     */
    public Object tag;

    public MediaExtractorWrapper(Serializable tag, Object extractor) {
        this.extractor = extractor;
        this.tag = tag;
    }

    public MediaExtractorWrapper() {
        extractor = null;
    }

    @Override
    public boolean hasSamples() {
        if (extractor != null) {
            // This returns the result of advance. Each call moves the extractor to the next
            // sample, so calling it also changes what the sample getters return.
            return ((MediaExtractor) extractor).advance();
        } else {
            return false;
        }
    }

    @Override
    public long getSampleTime() {
        if (extractor != null) {
            return ((MediaExtractor) extractor).getSampleTime();
        } else {
            return 0L;
        }
    }

    @Override
    public int getSampleFlags() {
        if (extractor != null) {
            return ((MediaExtractor) extractor).getSampleFlags();
        } else {
            return 0;
        }
    }

    @Override
    public int readSampleData(ByteBuffer inputBuffer) {
        if (extractor != null) {
            try {
                return ((MediaExtractor) extractor).readSampleData(inputBuffer, 0);
            } catch (IllegalArgumentException e) {
                EditorLog.error("readSampleData failed, capacity=" + inputBuffer.capacity() + " msg=" + e.getMessage());
                // A buffer that MediaExtractor rejects, such as one too small, yields -1 after
                // logging its capacity. With no extractor the result is 0 instead.
                return -1;
            }
        } else {
            return 0;
        }
    }

    @Override
    public MediaFormat getTrackFormat(int index) {
        if (extractor != null) {
            return ((MediaExtractor) extractor).getTrackFormat(index);
        } else {
            return null;
        }
    }

    @Override
    public int getSampleTrackIndex() {
        if (extractor != null) {
            return ((MediaExtractor) extractor).getSampleTrackIndex();
        } else {
            return 0;
        }
    }

    @Override
    public void release() {
        if (extractor != null) {
            ((MediaExtractor) extractor).release();
            MediaUtils.onExtractorReleased((String) tag);
            extractor = null;
        }
    }

    @Override
    public void seekTo(int mode, long timeUs) {
        // The interface passes mode first, but MediaExtractor.seekTo takes the time first, so the
        // two arguments are swapped here.
        if (extractor != null) {
            ((MediaExtractor) extractor).seekTo(timeUs, mode);
        }
    }

    @Override
    public void selectTrack(int index) {
        if (extractor != null) {
            ((MediaExtractor) extractor).selectTrack(index);
        }
    }

    @Override
    public void setDataSource(String videoPath) throws IOException {
        // The tag is rebuilt before the path is checked. An empty or null path therefore still
        // changes the tag, but leaves the extractor field as it was.
        tag = "HwMediaExtractor@" + Integer.toHexString(hashCode()) + "_" + m_2.v(videoPath);
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        extractor = new MediaExtractor();
        // The creation is reported before setDataSource runs. If setDataSource throws an
        // IOException, the extractor stays assigned, so release should still be called.
        MediaUtils.onExtractorCreated((String) tag);
        ((MediaExtractor) extractor).setDataSource(videoPath);
    }
}
