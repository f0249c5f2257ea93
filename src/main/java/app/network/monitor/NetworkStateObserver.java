package app.network.monitor;

/**
 * What a network status source reports its changes to (NetworkStateMonitor).
 */
public interface NetworkStateObserver {
}
