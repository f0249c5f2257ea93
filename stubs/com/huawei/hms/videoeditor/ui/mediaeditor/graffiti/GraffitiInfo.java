// Stands in for the Huawei Video Editor UI's graffiti event (what the graffiti page asks for).
package com.huawei.hms.videoeditor.ui.mediaeditor.graffiti;

public class GraffitiInfo {
    public enum TYPE {
        SAVE
    }

    public TYPE e;
}
