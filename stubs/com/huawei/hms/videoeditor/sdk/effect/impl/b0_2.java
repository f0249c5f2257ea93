// Stands in for a Huawei Video Editor SDK effect with a native render state (obfuscated name b0_2).
package com.huawei.hms.videoeditor.sdk.effect.impl;

import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;

public class b0_2 extends HVEEffect {

    /** Frees the render state; there is none here. */
    public void release() {
    }
}
