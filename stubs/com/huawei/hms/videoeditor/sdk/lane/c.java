// Stands in for the Huawei Video Editor SDK's video lane (obfuscated name c).
package com.huawei.hms.videoeditor.sdk.lane;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;

import java.util.concurrent.CopyOnWriteArrayList;

public class c extends HVELane {
    /** The lane's clips in order. */
    public final CopyOnWriteArrayList<HVEAsset> e_3 = new CopyOnWriteArrayList<>();
}
