package engine;

/**
 * Settings of the online synthesis engine: speaker type, pitch, speed and volume (percent), the
 * sample rate and the audio format (0 PCM).
 */
public final class EngineParams {
    public int type;
    public int pitch;
    public int speed = 100;
    public int volume = 100;
    public int sampleRate;
    public int format;

    public final void setSpeed(int speed) {
        this.speed = speed;
    }

    public final void setVolume(int volume) {
        this.volume = volume;
    }
}
