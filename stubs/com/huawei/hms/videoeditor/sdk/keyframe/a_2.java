// Stands in for the Huawei Video Editor SDK's keyframe track a_2: an asset's keyframes (b), in
// time order.
package com.huawei.hms.videoeditor.sdk.keyframe;

import java.util.ArrayList;

public class a_2 {
    public final ArrayList<c> b = new ArrayList<>();

    /** The asset the keyframes belong to; cleared when it is gone. */
    public java.lang.ref.WeakReference<Object> owner = new java.lang.ref.WeakReference<>(null);

    /** Moves every keyframe offset ms. */
    public void moveAll(long offset) {
        for (c keyFrame : b) {
            keyFrame.b(keyFrame.a + offset * 1000L);
        }
    }
}
