/*
 * Immutable sample of a duration and a speed. Both fields are final and are set only by the
 * constructor.
 */
package app.solrinix;

/**
 * 变速采样点
 *
 */
public final class SpeedSample {
    // 时长
    public final long duration;

    // 倍速
    public final float speed;

    public SpeedSample(long duration, float speed) {
        this.duration = duration;
        this.speed = speed;
    }

    public final float getSpeed() {
        return speed;
    }
}
