/*
 * Callbacks for a scan starting and for each found device's info.
 */
package screening;

import com.ykbjson.lib.screening.bean.DeviceInfo;

public interface ScanListener {

    void onDeviceInfo(DeviceInfo deviceInfo);

    void onScanStart();
}
