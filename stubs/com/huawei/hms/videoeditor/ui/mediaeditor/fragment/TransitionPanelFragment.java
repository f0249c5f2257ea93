// Stands in for the Huawei Video Editor UI's transition panel.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.common.adapter.TransitionItemAdapter;

import java.util.ArrayList;
import java.util.List;

import material.MaterialInfo;

public class TransitionPanelFragment extends BaseFragment {

    /** The transitions listed; row 0 is "none". */
    public final List<MaterialInfo> displayItems = new ArrayList<>();

    public TransitionItemAdapter transitionAdapter;

    /** The transition put between the clips; null for none. */
    public MaterialInfo transition;
}
