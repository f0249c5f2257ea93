/*
 * Declares start, seek, stop and release controls plus audio segment reads by offset and length.
 */
package ai.tasks;

import app.audio.AudioFrameList;

public interface TransferControl {
    boolean isReady();

    boolean isRunning();

    void release();

    AudioFrameList getSegment(long offset, long length);

    void start();

    void seek(long seekPosition);

    void stop();
}
