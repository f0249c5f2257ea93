// Stands in for the Huawei Video Editor UI's material being edited on the preview (MaterialEditData,
// can't be had): the asset and its kind.
package com.huawei.hms.videoeditor.ui.mediaeditor.materialedit;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;

public class MaterialEditData {
    public final HVEAsset asset;
    public final MaterialType type;

    public MaterialEditData(HVEAsset asset, MaterialType type) {
        this.asset = asset;
        this.type = type;
    }

    public enum MaterialType {
        WORD, SEGMENTATION
    }

    /** The outline points of a segmentation. */
    public java.util.List<geometry.Vertex> d;

    public MaterialEditData(HVEAsset asset, MaterialType type, java.util.List<geometry.Vertex> points) {
        this(asset, type);
        d = points;
    }
}
