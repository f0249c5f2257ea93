package app.sdk.settings;

/**
 * The event SDK's settings: whether it is on, three node settings and the refresh interval.
 */
public final class SdkSettings {
    public final boolean enable;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int interval;

    public SdkSettings(boolean enable, Object first, Object second, Object third, int interval) {
        this.enable = enable;
        this.first = first;
        this.second = second;
        this.third = third;
        this.interval = interval;
    }
}
