// Stands in for the Huawei HMS Video Editor SDK's interactive segmentation engine model
// (com.huawei.hms.videoeditor.sdk.engine.ai.n_2): only the type, which callers hold.
package com.huawei.hms.videoeditor.sdk.engine.ai;

public class n_2 {

    /** Releases the model (the stand-in holds nothing). */
    public void c() {
    }
}
