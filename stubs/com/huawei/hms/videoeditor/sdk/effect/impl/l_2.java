// Stands in for the Huawei Video Editor SDK's AI effect l_2, drawn from a result video: v is the
// video's path, z whether the file holds a video track; it draws nothing.
package com.huawei.hms.videoeditor.sdk.effect.impl;

import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;

public class l_2 extends HVEEffect {
    public String v;
    public boolean z;
}
