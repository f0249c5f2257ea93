package pcm;

import encoder.ProgressSink;

/**
 * Takes the PCM frames a recorder or decoder produces.
 */
public interface PcmDataSink {
    void inputPCMData(ProgressSink frame);
}
