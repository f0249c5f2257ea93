// Stands in for the Huawei Video Editor UI's colour cut-out panel (can't be had): s its strength
// bar, p its view model, t the asset it works on.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.widget.SeekBar;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.preview.ColorCutViewModel;

public class ColorCutoutFragment extends BaseFragment {
    public SeekBar s;
    public ColorCutViewModel p;
    public HVEAsset t;
}
