// Stands in for the Huawei Video Editor SDK's video asset (obfuscated name c): a clip of a file.
package com.huawei.hms.videoeditor.sdk.asset;

public class c extends d {
    /** The clip's file. */
    public final String path;

    public c(String path) {
        this.path = path;
        this.h = path;
    }

    @Override
    public HVEAssetType getType() {
        return HVEAssetType.VIDEO;
    }
}
