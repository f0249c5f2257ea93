// Stands in for the Huawei Video Editor SDK's hair-dyeing effect (obfuscated name h_2).
package com.huawei.hms.videoeditor.sdk.effect.impl;

import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;

public class h_2 extends HVEEffect {

    /** The effect's blend renderer (v) and whether it has been released (w). */
    public app.media2.BlendRenderer v;
    public boolean w;
}
