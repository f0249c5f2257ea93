// Stands in for the Huawei Video Editor UI's mask panel's row listener.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import com.huawei.hms.videoeditor.ui.common.adapter.MaskEffectAdapter;

import material.MaterialInfo;

public class MaskEffectFragment$c implements MaskEffectAdapter.a {

    public final MaskEffectFragment this$0;

    public MaskEffectFragment$c(MaskEffectFragment fragment) {
        this$0 = fragment;
    }

    /** Asks for the download of the mask at index (row position). */
    public void a(int position, int index) {
        MaterialInfo mask = this$0.y.get(index);
        this$0.m.q.put(mask.contentId, mask);
    }
}
