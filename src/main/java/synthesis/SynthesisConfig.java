package synthesis;

/**
 * What the online synthesizer asks the server for: speaker, speed and volume (percent), the
 * sample rate and the answer's mode (0 whole, 1 stream).
 */
public final class SynthesisConfig {
    public int speaker;
    public int speed = 100;
    public int volume = 100;
    public int sampleRate = 16000;
    public int mode;
}
