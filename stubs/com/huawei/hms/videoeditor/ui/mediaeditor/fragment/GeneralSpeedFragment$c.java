// Stands in for the Huawei Video Editor UI's speed panel's curve row listener.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import com.huawei.hms.videoeditor.ui.mediaeditor.speed.CurveSpeedItemAdapter;

import material.MaterialInfo;

public class GeneralSpeedFragment$c implements CurveSpeedItemAdapter.a_2 {

    public final GeneralSpeedFragment this$0;

    public GeneralSpeedFragment$c(GeneralSpeedFragment fragment) {
        this$0 = fragment;
    }

    /** Asks for the download of the curve at index (row position). */
    public void a(int position, int index) {
        MaterialInfo curve = this$0.y.get(index);
        this$0.A.q.put(curve.contentId, curve);
    }
}
