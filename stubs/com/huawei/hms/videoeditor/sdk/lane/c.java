// Stands in for the Huawei Video Editor SDK's video lane (obfuscated name c).
package com.huawei.hms.videoeditor.sdk.lane;

public class c extends HVELane {
}
