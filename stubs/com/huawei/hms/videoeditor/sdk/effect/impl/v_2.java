// Stands in for the Huawei Video Editor SDK's human tracking effect (obfuscated name v_2).
package com.huawei.hms.videoeditor.sdk.effect.impl;

import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;

public class v_2 extends HVEEffect {

    /** The tracked file. */
    public String v;
}
