// Stands in for the Huawei Audio Editor UI's list of one sound-effect column: K makes one for a
// column, O shows another column.
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent;
import com.huawei.hms.audioeditor.ui.common.BaseFragment;

public class SoundEffectItemFragment extends BaseFragment {
    public MaterialsCutContent l;

    public static SoundEffectItemFragment K(MaterialsCutContent column) {
        SoundEffectItemFragment fragment = new SoundEffectItemFragment();
        fragment.l = column;
        return fragment;
    }

    public void O(MaterialsCutContent column) {
        l = column;
    }

    /** Whether the column's list is the search result. */
    public Boolean u;
}
