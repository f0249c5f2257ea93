// Stands in for the Huawei Audio Editor SDK's HAEAsset (a clip on an audio lane).
package com.huawei.hms.audioeditor.sdk.asset;

public class HAEAsset {

    public enum HAEAssetType {
        AUDIO
    }

    protected HAEAssetType type = HAEAssetType.AUDIO;

    /** Index of the asset in its lane. */
    public int e;

    /** Index of the asset's lane. */
    public int f;

    public HAEAssetType getType() {
        return type;
    }

    /** Start and end of the asset on the timeline (ms). */
    public long a;
    public long b;
}
