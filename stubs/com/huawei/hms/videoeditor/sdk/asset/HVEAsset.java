// Stands in for the Huawei Video Editor SDK's HVEAsset (a clip on a timeline lane).
package com.huawei.hms.videoeditor.sdk.asset;

public class HVEAsset {

    /** The asset's file. */
    public String h;

    /** Index of the asset in its lane. */
    public int e_3;

    /** Index of the asset's lane. */
    public int f_3;

    /** Start time of the asset on the timeline (ms). */
    public long a_6;

    /** End time of the asset on the timeline (ms). */
    public long b_5;
}
