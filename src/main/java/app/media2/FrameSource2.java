package app.media2;

import java.util.ArrayList;

/**
 * A source of decoded animation frames (GIF, image sequences).
 */
public interface FrameSource2 {
    ArrayList loadFrames();

    void readConfig();

    int getWidth();

    int getHeight();

    void release();

    void stop();
}
