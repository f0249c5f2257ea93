// Stands in for the Huawei Video Editor SDK's text effect (obfuscated effect.impl.a0_2), which a
// text effect state refers to weakly, and which is released with its render state: the stand-in
// holds nothing to release.
package com.huawei.hms.videoeditor.sdk.effect.impl;

public class a0_2 implements app.render.Releasable {
    @Override
    public void release() {
    }
}
