// Stands in for the Huawei Video Editor SDK's keyframe track a_2: an asset's keyframes (b), in
// time order.
package com.huawei.hms.videoeditor.sdk.keyframe;

import java.util.ArrayList;

public class a_2 {
    public final ArrayList<c> b = new ArrayList<>();
}
