package app.net;

/**
 * The network client the analytics client reports through.
 */
public interface NetClient {
}
