// Stands in for the Huawei Video Editor SDK's body segmentation effect (obfuscated name b_2): the
// clip's path (v), whether its file is there (x) and the segmentation model it keeps (y); it draws
// nothing.
package com.huawei.hms.videoeditor.sdk.effect.impl;

import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;

public class b_2 extends HVEEffect {
    public String v;
    public boolean x;
    public com.huawei.hms.videoeditor.sdk.engine.ai.n_2 y;

    public b_2() {
        g = HVEEffectType.BODY_SEG;
    }
}
