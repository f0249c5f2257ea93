// Stands in for the Huawei Video Editor SDK's face reenact effect (obfuscated name r_2): D reads one of
// its string settings (the reenacted picture's path); it draws nothing.
package com.huawei.hms.videoeditor.sdk.effect.impl;

import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;

import java.util.HashMap;
import java.util.Map;

public class r_2 extends HVEEffect {
    public final Map<String, String> settings = new HashMap<>();

    public r_2() {
        g = HVEEffectType.FACE_REENACT;
    }

    @Override
    public void M(String key, String value) {
        settings.put(key, value);
    }

    public String D(String key) {
        return settings.get(key);
    }
}
