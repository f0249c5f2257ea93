/*
 * Holds the device section of the request JSON body, filled in by BaseRequest.createRequest;
 * toString prints all six fields quoted inside a DeviceInfo{...} form.
 */
package hms.request;

import androidx.media3.exoplayer.audio.g_2;
import androidx.room.j_2;

import app.bean.AttributeBag;
import app.util3.CommonUtils;

public final class DeviceInfo2 extends AttributeBag {
    public String terminalType;
    /**
     * createRequest sets "9" when a UDID is available and "10" otherwise.
     */
    public String deviceIdType;
    // ROM version
    public String romVer;
    /**
     * createRequest always leaves this null.
     */
    public String certificateHash;
    // Manufacturer
    public String deviceVendor;
    // Manufacturer brand
    public String deviceBrand;

    @Override
    public final String toString() {
        final StringBuilder sb = CommonUtils.newBuilder("DeviceInfo{terminalType='");
        g_2.e(sb, terminalType, '\'', ", deviceIdType='");
        g_2.e(sb, deviceIdType, '\'', ", romVer='");
        g_2.e(sb, romVer, '\'', ", certificateHash='");
        g_2.e(sb, certificateHash, '\'', ", deviceVendor='");
        g_2.e(sb, deviceVendor, '\'', ", deviceBrand='");
        return j_2.b(sb, deviceBrand, '\'', '}');
    }
}
