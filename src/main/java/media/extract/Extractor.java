/*
 * Abstracts reading media tracks and samples behind one interface, so that MediaExtractorFactory
 * can return either of its two implementations.
 */
package media.extract;

import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface Extractor {
    void setDataSource(String path) throws IOException;
    
    void selectTrack(int index);
    void seekTo(int index, long timeUs);
    boolean hasSamples();
    int getSampleTrackIndex();
    int readSampleData(ByteBuffer buffer);
    long getSampleTime();
    int getSampleFlags();
    MediaFormat getTrackFormat(int index);
    void release();
}
