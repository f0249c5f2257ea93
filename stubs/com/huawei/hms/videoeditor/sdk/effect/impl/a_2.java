// Stands in for the Huawei Video Editor SDK's beauty effect (obfuscated name a_2): o is the beauty
// engine of the lane the effect is on, prepared for the effect once the engine is ready.
package com.huawei.hms.videoeditor.sdk.effect.impl;

import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;

public class a_2 extends HVEEffect {
    public app.beauty.BeautyEngine o;

    public a_2() {
        g = HVEEffectType.BEAUTY;
    }
}
