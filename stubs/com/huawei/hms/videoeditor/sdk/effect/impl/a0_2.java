// Stands in for the Huawei Video Editor SDK's text effect (obfuscated effect.impl.a0_2), which a
// text effect state refers to weakly; no member is called.
package com.huawei.hms.videoeditor.sdk.effect.impl;

public class a0_2 {
// Stands in for a Huawei Video Editor SDK effect with a native render state (obfuscated name a0_2):
// the stand-in holds nothing to release.
package com.huawei.hms.videoeditor.sdk.effect.impl;

public class a0_2 implements app.render.Releasable {
    @Override
    public void release() {
    }
}
