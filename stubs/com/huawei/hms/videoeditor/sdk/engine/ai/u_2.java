// Stands in for the Huawei HMS Video Editor SDK's AI colour engine
// (com.huawei.hms.videoeditor.sdk.engine.ai.u_2): the error callback it reports to.
package com.huawei.hms.videoeditor.sdk.engine.ai;

public class u_2 {
    public b_2 e_3;

    public interface b_2 {
        void a(int errorCode, String errorMsg);
    }
}
