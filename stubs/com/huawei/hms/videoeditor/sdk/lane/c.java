// Stands in for the Huawei Video Editor SDK's video lane (obfuscated name c).
package com.huawei.hms.videoeditor.sdk.lane;

public class c extends HVELane {

    /** The lane's end time (ms). */
    public long b;

    /** The asset at index. */
    public com.huawei.hms.videoeditor.sdk.asset.HVEAsset m(int index) {
        return e_3.get(index);
    }
    /** Replaces the file of the asset at the index (the path; whether to keep its length); no engine here. */
    public void T(int index, String path, boolean keepDuration) {
    }
}
