// Stands in for the Huawei Video Editor SDK's cloud AI task on an asset (obfuscated name j_2): g
// interrupts the task; the stand-in only marks it interrupted.
package com.huawei.hms.videoeditor.sdk.engine.ai;

public class j_2 {
    public volatile boolean interrupted;

    public void g() {
        interrupted = true;
    }
}
