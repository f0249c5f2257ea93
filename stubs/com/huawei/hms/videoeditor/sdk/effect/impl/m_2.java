// Stands in for the Huawei Video Editor SDK's AI colour effect (obfuscated name m_2): D reads one of its
// string settings.
package com.huawei.hms.videoeditor.sdk.effect.impl;

import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;

import java.util.HashMap;
import java.util.Map;

public class m_2 extends HVEEffect {
    public final Map<String, String> settings = new HashMap<>();

    public String D(String key) {
        return settings.get(key);
    }

    @Override
    public void M(String key, String value) {
        settings.put(key, value);
    }
}
