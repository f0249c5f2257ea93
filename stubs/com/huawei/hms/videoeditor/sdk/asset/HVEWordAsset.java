// Stands in for the Huawei Video Editor SDK's HVEWordAsset (a text clip on a sticker lane).
package com.huawei.hms.videoeditor.sdk.asset;

public class HVEWordAsset extends d {

    /** The text clip's options (obfuscated name b_2). */
    public static class b_2 {
    }

    /** The text clip's animation (obfuscated name a_2). */
    public static class a_2 {
    }

    @Override
    public HVEAssetType getType() {
        return HVEAssetType.WORD;
    }
}
