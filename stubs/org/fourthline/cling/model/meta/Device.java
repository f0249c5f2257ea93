/*
 * Stand-in for cling-core's org.fourthline.cling.model.meta.Device (the DLNA library, not served):
 * a media renderer found on the network, with the members the casting code calls (its identity's
 * UDN, its friendly name) and the address of its AVTransport control.
 */
package org.fourthline.cling.model.meta;

import java.net.URL;

public class Device {
    private final DeviceIdentity identity;
    private final String friendlyName;
    private final URL avTransportControl;

    public Device(DeviceIdentity identity, String friendlyName, URL avTransportControl) {
        this.identity = identity;
        this.friendlyName = friendlyName;
        this.avTransportControl = avTransportControl;
    }

    public DeviceIdentity getIdentity() {
        return identity;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public URL getAvTransportControl() {
        return avTransportControl;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Device && ((Device) o).identity.getUdn().equals(identity.getUdn());
    }

    @Override
    public int hashCode() {
        return identity.getUdn().hashCode();
    }
}
