// Stands in for the Huawei Video Editor UI's hair-dyeing panel.
package com.huawei.hms.videoeditor.ui.mediaeditor.aihair.fragment;

import android.view.View;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;

public class AiHairFragment extends BaseFragment {

    /** The "no filter" entry. */
    public View t;

    public View o;

    public android.widget.SeekBar p;

    /** The list of hair colours. */
    public com.huawei.hms.videoeditor.ui.mediaeditor.aihair.adapter.AiHairAdapter w;

    /** The asset being edited. */
    public HVEAsset D;

    /** Refreshes the preview; there is none here. */
    public void P() {
    }

    /** The chosen colour, its file and its strength. */
    public material.MaterialInfo G;

    public String E;

    public int F;

    /** Applies the colour at the strength to the asset; no engine here. */
    public void O(int strength, String path, boolean preview) {
    }
    /** The loading spinner, the list of hair colours and its state (x the column, v the colours, r the error view). */
    public com.huawei.hms.audioeditor.ui.common.widget.dialog.LoadingIndicatorView q;

    public androidx.recyclerview.widget.RecyclerView n;

    public int x;

    public final java.util.List<material.MaterialInfo> v = new java.util.ArrayList<>();

    public View r;
}
