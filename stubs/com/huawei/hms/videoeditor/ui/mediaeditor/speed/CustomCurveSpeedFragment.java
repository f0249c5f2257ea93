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
    /** The curve's points (r), the points it had when opened (s), the curve view (o: a shows points) and the model (p: i applies the curve); O redraws the point buttons. */
    public java.util.List r = new java.util.ArrayList<>();
    public java.util.List s = new java.util.ArrayList<>();
    public final Curve o = new Curve();
    public final Model p = new Model();
    public void O() {
    }
    public static class Curve {
        public void a(java.util.List<Object> points) {
        }
    }
    public static class Model {
        public void i() {
        }
    }

    /** The curve's name (t), the asset (y) and the curve mode it opened in (G). */
    public String t;
    public com.huawei.hms.videoeditor.sdk.asset.HVEAsset y;
    public int G;
}
