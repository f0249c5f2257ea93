// Stands in for the Huawei video editor UI's filter adjustment panel (FilterAdjustPanelView): the
// twelve adjustment values A..L, the saved adjustments z, the slider n, the filter's name, path and
// id (t, u, v) and the effect's start and end (w, x); O applies the values to the effect.
package com.huawei.hms.videoeditor.ui.mediaeditor.filter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;

import java.util.HashMap;

import filter.FilterAdjustData;

public class FilterAdjustPanelView extends LinearLayout {
    public float A;
    public float B;
    public float C;
    public float D;
    public float E;
    public float F;
    public float G;
    public float H;
    public float I;
    public float J;
    public float K;
    public float L;
    public HashMap<Integer, FilterAdjustData> z = new HashMap<>();
    public SeekBar n;
    public String t;
    public String u;
    public String v;
    public long w;
    public long x;

    public FilterAdjustPanelView(Context context) {
        super(context);
        n = new SeekBar(context);
        addView(n);
    }

    public void O(HVEEffect effect, long start, long end, float brightness, float contrast, float saturation,
            float exposure, float highlights, float temperature, float hue, float sharpness, float fade,
            float vignette, float grain, float clarity) {
    }
}
