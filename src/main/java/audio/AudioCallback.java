/*
 * Receives encoder output: the output format, then each encoded AAC buffer with its info.
 */
package audio;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

public interface AudioCallback {
    void onAudioFormat(MediaFormat format);

    void getAacData(ByteBuffer bb, MediaCodec.BufferInfo info);

}
