// Stands in for the Huawei Video Editor SDK's audio asset (obfuscated name a_2).
package com.huawei.hms.videoeditor.sdk.asset;

import app.audio.AudioFrameList;

public class a_2 extends HVEAsset {

    /** The asset's mix kind (100 for the kinds that are mixed in modes 2 and 3). */
    public int G;

    @Override
    public HVEAssetType getType() {
        return HVEAssetType.AUDIO;
    }

    /** The decoded audio of startTime..endTime; the stand-in decodes no audio, so there is none. */
    public AudioFrameList a(long startTime, long endTime) {
        return null;
    }
}
