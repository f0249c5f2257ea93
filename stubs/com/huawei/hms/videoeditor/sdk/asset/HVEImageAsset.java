// Stands in for the Huawei Video Editor SDK's HVEImageAsset (a still image placed on a lane).
package com.huawei.hms.videoeditor.sdk.asset;

import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;

public class HVEImageAsset extends d {

    /** What the image file holds (obfuscated name a_2). */
    public enum a_2 {
        IMAGE
    }

    public a_2 v0;

    @Override
    public HVEAssetType getType() {
        return HVEAssetType.IMAGE;
    }

    /** Whether the image carries a face-reenact effect. */
    public boolean o1() {
        return !A(HVEEffect.HVEEffectType.FACE_REENACT).isEmpty();
    }
    /** Reloads the image from its path (T) and its size (S); nothing is decoded here. */
    public void T() {
    }
    public void S() {
    }

    /** The cloud smile task running on the image; null for none. */
    public com.huawei.hms.videoeditor.sdk.engine.ai.j_2 F0;
}
