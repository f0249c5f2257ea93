// Stands in for the Huawei Audio Editor UI's shared editor view model (obfuscated name t_2).
package com.huawei.hms.audioeditor.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import com.huawei.hms.audioeditor.sdk.HAETimeLine;
import com.huawei.hms.audioeditor.sdk.asset.HAEAsset;
import com.huawei.hms.audioeditor.sdk.lane.HAELane;
import java.util.List;


public class t_2 extends ViewModel {

    public HAETimeLine I = new HAETimeLine();

    protected HAEAsset selected;

    /** The selected asset, or null. */
    public HAEAsset A() {
        return selected;
    }

    /** The lane of the selected asset, or null. */
    public HAELane h() {
        if (selected == null || selected.f < 0 || selected.f >= I.c().size()) {
            return null;
        }
        return I.c().get(selected.f);
    }

    /** Whether an asset is selected. */
    public boolean z() {
        return selected != null;
    }

    /** Selects the asset with the given id; an empty id clears the selection. */
    public void y(String id) {
        if (id == null || id.isEmpty()) {
            selected = null;
        }
    }

    /** Refreshes the track views; nothing is drawn here. */
    public void m() {
    }

    /** Selects the asset (the editor's tap on a clip). */
    public void select(HAEAsset asset) {
        selected = asset;
    }

    /** Whether the editor's light theme is on. */
    public final androidx.lifecycle.MutableLiveData<Boolean> A = new androidx.lifecycle.MutableLiveData<>(true);

    /** The id of the asset chosen (o) and the assets on the timeline (w), each its id l and range a-b. */
    public final androidx.lifecycle.MutableLiveData<String> o = new androidx.lifecycle.MutableLiveData<>();

    public final List<Span> spans = new java.util.ArrayList<>();

    public List<Span> w() {
        return spans;
    }

    public static class Span {
        public String l;
        public long a;
        public long b;
    }

    /** The play time (q), the zoom level (m), the pixels per time unit (n), the dragged asset id (r) and whether a drag is on (s). */
    public final androidx.lifecycle.MutableLiveData<Long> q = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Integer> m = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Double> n = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<String> r = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Boolean> s = new androidx.lifecycle.MutableLiveData<>();

    /** Sets the track state (1 while dragging). */
    public void r(int state) {
    }

    /** Refreshes the timeline after an edit; nothing is drawn here. */
    public void k() {
    }

    /** Puts the audio file (its name and path) on a new lane as one clip; the flag is unused here. */
    public void v(String name, String path, boolean flag) {
        HAELane lane = new HAELane();
        com.huawei.hms.audioeditor.sdk.asset.a_2 clip = new com.huawei.hms.audioeditor.sdk.asset.a_2();
        clip.f = I.c().size();
        clip.name = name;
        clip.path = path;
        lane.e.add(clip);
        I.c().add(lane);
    }

    /** Sets the play state of the track views; nothing plays here. */
    public void t(int state, boolean playing) {
    }

    /** Whether the waveform preview shows. */
    public final androidx.lifecycle.MutableLiveData<Boolean> E = new androidx.lifecycle.MutableLiveData<>();
}
