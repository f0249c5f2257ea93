package cast;

/**
 * A casting device found on the network, as a DeviceListener is told of it.
 */
public class CastDevice {
}
