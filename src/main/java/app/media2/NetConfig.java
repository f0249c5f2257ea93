package app.media2;

/**
 * A request's network timeouts, in milliseconds.
 */
public final class NetConfig {
    public int connectTimeout = 10000;
    public int readTimeout = 10000;
}
