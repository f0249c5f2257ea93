/*
 * Read-only view of connectivity: overall connection plus four transport flags.
 */
package app.network.monitor;

public interface NetworkStatus {
    boolean isBluetooth();

    boolean isConnected();

    boolean isEthernet();

    boolean isMobile();

    boolean isWifi();
}
