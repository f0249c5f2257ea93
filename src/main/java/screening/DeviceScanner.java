/*
 * Turns registry change notifications into lists of DeviceInfo for a subclass. On each remote add
 * or update it converts every device in the registry, not just the changed one, and passes the
 * full list to onDevicesChanged; the other scan and search callbacks do nothing. Devices without a
 * matching service are left out, and a display name is built when no friendly name is given.
 */
package screening;

import com.ykbjson.lib.screening.bean.DeviceInfo;

import common.ValueHolder;

import discovery.DeviceRegistry;
import discovery.DeviceRegistryObserver;

import java.util.ArrayList;
import java.util.Collection;

import org.fourthline.cling.model.types.w_2;

import upnp.UpnpDevice;
import upnp.UpnpDeviceDetails;
import upnp.UpnpModelInfo;

public abstract class DeviceScanner implements DeviceRegistryObserver {
    public final w_2 registry = new w_2();

    @Override
    public final void onScanStart() {

    }

    @Override
    public final void onRemoteDeviceAdded(DeviceRegistry remoteDevice) {
        onDevicesChanged(toDeviceInfos(remoteDevice.getDevices()));
    }

    @Override
    public final void onRemoteDeviceUpdated(DeviceRegistry remoteDevice) {
        onDevicesChanged(toDeviceInfos(remoteDevice.getDevices()));
    }

    @Override
    public final void onSearchStart() {

    }

    @Override
    public final void onSearchFinish() {

    }

    @Override
    public final void onSearchStop() {

    }

    @Override
    public final void onScanStop() {

    }

    public abstract void onDevicesChanged(ArrayList<DeviceInfo> deviceInfos);

    public final ArrayList<DeviceInfo> toDeviceInfos(Collection<UpnpDevice> values) {
        ArrayList<DeviceInfo> arrayList = new ArrayList<>();
        for (UpnpDevice device : values) {
            // Skips a device when findService returns null for the type matchType derives from
            // registry and that device.
            if (device.findService(UpnpDevice.matchType(registry, device)) == null) {
                continue;
            }
            UpnpDeviceDetails details = device.details;
            String deviceFriendlyName;
            // Uses friendlyName when present; the assignment inside the condition leaves
            // deviceFriendlyName set.
            if (details == null || (deviceFriendlyName = details.friendlyName) == null) {
                // Build a display name from manufacturer, model name and model number
                String modelNumber = null;
                String modelName = null;
                if (details != null) {
                    UpnpModelInfo modelInfo = details.modelInfo;
                    if (modelInfo != null) {
                        String fullModelName = modelInfo.modelName;
                        modelNumber = modelInfo.modelNumber;
                        if (fullModelName != null) {
                            // Strips a trailing model number from the model name, e.g. "Acme TV
                            // 55" with number "55" becomes "Acme TV ".
                            if (modelNumber == null || !fullModelName.endsWith(modelNumber)) {
                                modelName = fullModelName;
                            } else {
                                modelName = fullModelName.substring(0, fullModelName.length() - modelNumber.length());
                            }
                        }
                        // The number is blanked when there is none or the name already starts with
                        // it, so it is not printed twice.
                        if (modelName != null && (modelNumber == null || modelName.startsWith(modelNumber))) {
                            modelNumber = "";
                        }
                    }
                }
                StringBuilder sb = new StringBuilder();
                if (details != null) {
                    ValueHolder manufacturer = details.manufacturer;
                    if (manufacturer != null) {
                        String manufacturerName = (String) manufacturer.value;
                        // A leading manufacturer name is cut from the model name and the rest
                        // trimmed, e.g. "Acme TV " with manufacturer "Acme" becomes "TV"; without
                        // a manufacturer name the model name is not trimmed.
                        if (!(modelName == null || manufacturerName == null)) {
                            if (modelName.startsWith(manufacturerName)) {
                                modelName = modelName.substring(manufacturerName.length()).trim();
                            } else {
                                modelName = modelName.trim();
                            }
                        }
                        if (manufacturerName != null) {
                            sb.append(manufacturerName);
                        }
                    }
                }
                // Joins the parts with single spaces, skipping empty ones: the running example
                // gives "Acme" + " TV" + " 55" = "Acme TV 55". With no details at all the name is
                // the empty string.
                StringBuilder result = sb.append((modelName == null || modelName.length() <= 0) ? "" : " ".concat(modelName));
                if (modelNumber != null && modelNumber.length() > 0) {
                    modelNumber = " " + modelNumber.trim();
                } else {
                    modelNumber = "";
                }
                deviceFriendlyName = result.append(modelNumber).toString();
            }
            arrayList.add(new DeviceInfo(device, deviceFriendlyName));
        }
        return arrayList;
    }
}
