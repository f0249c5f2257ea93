package app.audio;

/**
 * One point of a speed curve: its place on the clip (duration, 0..1) and the speed there.
 */
public class AudioSegment {
    public float duration;
    public float speed;

    public AudioSegment(float duration, float speed) {
        this.duration = duration;
        this.speed = speed;
    }
}
