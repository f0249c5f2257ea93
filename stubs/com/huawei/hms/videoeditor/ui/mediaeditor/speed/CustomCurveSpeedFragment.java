// Stands in for the Huawei Video Editor UI's custom curve-speed panel.
package com.huawei.hms.videoeditor.ui.mediaeditor.speed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;

public class CustomCurveSpeedFragment extends BaseFragment {

    /** The point-button rows whose width decides where the side buttons go. */
    public View n;

    public View x;

    /** Layout params of the left and right side buttons. */
    public ConstraintLayout.LayoutParams v;

    public ConstraintLayout.LayoutParams w;
}
