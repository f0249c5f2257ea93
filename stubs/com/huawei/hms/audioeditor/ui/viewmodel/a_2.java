// Stands in for the Huawei Audio Editor UI's lane list of the track view (obfuscated name a_2):
// the rows the track's adapter shows, each a lane index and its assets.
package com.huawei.hms.audioeditor.ui.viewmodel;

import com.huawei.hms.audioeditor.sdk.asset.HAEAsset;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    /** 1 while the audio lanes are shown. */
    public int c = 1;

    public final Rows a = new Rows();

    /** The rows shown. */
    public List<b_2> a() {
        return a.a;
    }

    public static class Rows {
        public final List<b_2> a = new ArrayList<>();
    }

    /** One row: the lane's index (-1 for an extra empty row) and its assets. */
    public static class b_2 {
        public final int a;
        public final List<HAEAsset> b;

        public b_2(int laneIndex, List<HAEAsset> assets) {
            this.a = laneIndex;
            this.b = assets;
        }
    }
}
