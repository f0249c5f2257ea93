package detection;

import java.nio.ByteBuffer;

/**
 * What the human tracking engine reports while it tracks a figure through a clip.
 */
public interface HumanTrackingListener {
    void onFrame(ByteBuffer byteBuffer, int width, int height, long timestamp);

    void onProgress(int progress);

    void onResult(int frameCount, long algorithmTime, String result);

    void onError(int code, String message);
}
