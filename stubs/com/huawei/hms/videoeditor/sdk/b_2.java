// Stands in for the Huawei Video Editor SDK's preview player (obfuscated name b_2).
package com.huawei.hms.videoeditor.sdk;

public class b_2 {

    /** Frames drawn by the preview so far. */
    public long c;
    /** The audio clock (i, ms), the end it stops at (j, ms) and the audio frames played (b). */
    public long i;
    public long j;
    public long b;

    /** A task of the player's timers. */
    public interface c {
    }
}
