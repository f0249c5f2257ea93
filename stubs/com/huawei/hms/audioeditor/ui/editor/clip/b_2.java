// Stands in for the Huawei Audio Editor UI's clip-screen timeline editor (obfuscated name b_2): a the
// player (c pauses it), e the editor view model, d the track view (d redraws it); the static a
// shows the timeline state an undo or redo restored.
package com.huawei.hms.audioeditor.ui.editor.clip;

import com.huawei.hms.audioeditor.ui.viewmodel.t_2;

public class b_2 {
    public final Player a = new Player();
    public final TrackView d = new TrackView();
    public t_2 e = new t_2();

    public static void a(b_2 editor, Object state, boolean undo) {
    }

    public static class Player {
        public void c() {
        }
    }

    public static class TrackView {
        public void d() {
        }
    }

    /** The editor playing (f_3); whether a range is played (i) and looped (j); the play start (g),
     * the range end (h), the range of the asset chosen (k, l); c the screen's state (p looping). */
    public com.huawei.hms.audioeditor.sdk.HuaweiAudioEditor f_3 = com.huawei.hms.audioeditor.sdk.HuaweiAudioEditor.o;

    public boolean i;

    public boolean j;

    public long g;

    public long h;

    public long k;

    public long l;

    public final State c = new State();

    public static class State {
        public final androidx.lifecycle.MutableLiveData<Boolean> p = new androidx.lifecycle.MutableLiveData<>();
    }
}
