// Stands in for the Huawei Video Editor SDK's preview player's audio timer task (obfuscated b_2$a):
// it names the player whose audio clock a step of the audio pump advances.
package com.huawei.hms.videoeditor.sdk;

public class b_2$a implements b_2.c {
    public final b_2 this$0;

    public b_2$a(b_2 player) {
        this.this$0 = player;
    }
}
