// Stands in for the Huawei Video Editor SDK's AI effect n_2, drawn from a result video: u is the
// video's path, v whether the file holds a video track; it draws nothing.
package com.huawei.hms.videoeditor.sdk.effect.impl;

import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;

public class n_2 extends HVEEffect {
    public String u;
    public boolean v;
}
