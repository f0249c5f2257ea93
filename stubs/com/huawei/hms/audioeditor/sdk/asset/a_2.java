// Stands in for the Huawei Audio Editor SDK's audio asset (obfuscated name a_2): its playback
// speeds at start and end (v, w) and its effect parameters (u()).
package com.huawei.hms.audioeditor.sdk.asset;

import com.huawei.hms.audioeditor.sdk.engine.audio.RequestParas;


public class a_2 extends HAEAsset {
    public float v = 1.0f;
    public float w = 1.0f;
    protected RequestParas paras = new RequestParas();

    /** The asset's position in space (null: centred). */
    public orientation.SpatialOffset B;

    /** The asset's effect parameters (the live object). */
    public RequestParas u() {
        return paras;
    }

    /** The asset's audio engine (null until it is loaded) and its waveform points. */
    public engine.IAudioEngine n;
    public final java.util.concurrent.CopyOnWriteArrayList<volume.VolumeObject> q = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The clip's file name and path. */
    public String name;
    public String path;
}
