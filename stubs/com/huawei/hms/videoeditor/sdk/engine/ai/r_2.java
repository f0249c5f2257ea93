// Stands in for the Huawei Video Editor SDK's AI filter (MivoRa) engine (obfuscated name r_2): only
// its model-download listener type b_2 (a done, b success, onError a failure).
package com.huawei.hms.videoeditor.sdk.engine.ai;

public class r_2 {

    public interface b_2 {
        void a();

        void b();

        void onError(String msg);
    }
}
