// Stand-in for the Huawei Video Editor AI SDK's network type enum (com.huawei.hms.videoeditor.ai.log.Z).
package com.huawei.hms.videoeditor.ai.log;

public enum Z {
    NETWORK_WIFI, NETWORK_4G, NETWORK_3G, NETWORK_2G, NETWORK_UNKNOWN, NETWORK_NO
}
