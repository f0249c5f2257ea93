// Stands in for a Huawei Video Editor SDK effect with a native render state (obfuscated name a0_2),
// also the text effect that a text effect state refers to weakly: the stand-in holds nothing to release.
package com.huawei.hms.videoeditor.sdk.effect.impl;

public class a0_2 implements app.render.Releasable {
    @Override
    public void release() {
    }
}
