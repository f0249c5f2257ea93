package app.recorder;

/**
 * What a PcmRecorder reports: K each buffer's peak level and length (ms), L the end with its
 * result code and the PCM file's path.
 */
public interface RecordCallback {
    void K(int level, int timeMs);

    void L(int resultCode, String pcmFilePath);
}
