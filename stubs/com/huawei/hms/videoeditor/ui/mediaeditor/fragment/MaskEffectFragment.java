// Stands in for the Huawei Video Editor UI's mask panel.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.view.View;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.common.adapter.MaskEffectAdapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.mask.MaskEffectViewModel;

import java.util.ArrayList;
import java.util.List;

import material.MaterialInfo;

public class MaskEffectFragment extends BaseFragment {

    /** The masks listed. */
    public final List<MaterialInfo> y = new ArrayList<>();

    public MaskEffectAdapter m;

    public MaskEffectViewModel n;

    /** The "no mask" button. */
    public View z;

    /** The chosen mask and its name. */
    public MaterialInfo E;

    public String C;

    /** Applies the mask. */
    public void O(MaterialInfo mask) {
        n.o.postValue(mask);
        n.j(mask);
    }
}
