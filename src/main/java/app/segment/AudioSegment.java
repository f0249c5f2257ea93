package app.segment;

/**
 * A point of a speed curve: where in the clip (0 start, 1 end) and the speed there.
 */
public class AudioSegment {
    public final float position;

    public final float speed;

    public AudioSegment(float position, float speed) {
        this.position = position;
        this.speed = speed;
    }
}
