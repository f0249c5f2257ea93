/*
 * Stand-in for the "ykbjson screening" DLNA wrapper's com.ykbjson.lib.screening.bean.DeviceInfo (not
 * served): a found renderer and the name shown for it. A device remembered from history but not
 * found has no device, only its saved name.
 */
package com.ykbjson.lib.screening.bean;

import org.fourthline.cling.model.meta.Device;

public class DeviceInfo {
    private Device device;
    private String name;

    public DeviceInfo() {
    }

    public DeviceInfo(Device device, String name) {
        this.device = device;
        this.name = name;
    }

    public Device getDevice() {
        return device;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
