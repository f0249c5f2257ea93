// Stands in for the Huawei Video Editor UI's image time-lapse settings (can't be had): the mode (l:
// 0 sky, 1 water, 2 both, 3 none), the sky's and the water's speed (n, p: 0..3) and angle (m, o: -180..180),
// the time-lapse kit (t: h makes it, i lets it go) and the start request (s: -1 idle).
package com.huawei.hms.videoeditor.ui.mediaeditor.ai.timelapse;

import androidx.lifecycle.MutableLiveData;

import app.beauty.TimeLapseManager;

public class AITimeLapseViewModel extends com.huawei.hms.videoeditor.HomeActivity.Pager {
    public int l;
    public int m;
    public int n = 1;
    public int o;
    public int p = 1;
    public TimeLapseManager t;
    public final MutableLiveData<Integer> s = new MutableLiveData<>(-1);

    @Override
    public void h() {
        if (t == null) {
            t = new TimeLapseManager();
        }
    }

    @Override
    public void i() {
        t = null;
    }
}
