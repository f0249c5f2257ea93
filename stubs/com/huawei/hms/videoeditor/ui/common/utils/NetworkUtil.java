// Stands in for the Huawei Video Editor UI's network helper: the kinds of network.
package com.huawei.hms.videoeditor.ui.common.utils;

public final class NetworkUtil {
    public enum NetworkType {
        NETWORK_NO, NETWORK_WIFI, NETWORK_2G, NETWORK_3G, NETWORK_4G, NETWORK_UNKNOWN
    }
}
