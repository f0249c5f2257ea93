// Stands in for the Huawei Video Editor SDK's lane of audio or video assets (obfuscated name a_2).
package com.huawei.hms.videoeditor.sdk.lane;

public class a_2 extends HVELane {
}
