// Stands in for the Huawei Video Editor UI's template page player: m stops it.
package com.huawei.hms.videoeditor.ui.template.view.exoplayer;

public class a_2 {
    public boolean stopped;

    public void m() {
        stopped = true;
    }
}
