// Stands in for the Huawei Video Editor UI's effect panel: w the effect columns loaded, r the
// message of the error view q, s the list, t the loading spinner.
package com.huawei.hms.videoeditor.ui.mediaeditor.effect.fragment;

import android.view.View;
import android.widget.TextView;

import com.huawei.hms.audioeditor.ui.common.widget.dialog.LoadingIndicatorView;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;

import java.util.List;

public class EffectPanelFragment extends BaseFragment {
    public List<Object> w;
    public TextView r;
    public View q;
    public View s;
    public LoadingIndicatorView t;
}
