// Stands in for the Huawei Audio Editor SDK's editor (HuaweiAudioEditor): o the editor in use; c
// pauses, d plays a range, e_3 the range played (a start, b end, c where it was paused).
package com.huawei.hms.audioeditor.sdk;

public class HuaweiAudioEditor {
    public static final HuaweiAudioEditor o = new HuaweiAudioEditor();

    public Range e_3 = new Range();

    public boolean playing;

    public void c() {
        playing = false;
    }

    public void d(long start, long end) {
        e_3.c = start;
        playing = true;
    }

    public static class Range {
        public long a;
        public long b;
        public long c;
    }

    /** Moves the play position. */
    public void g(long position) {
        e_3.c = position;
    }
}
