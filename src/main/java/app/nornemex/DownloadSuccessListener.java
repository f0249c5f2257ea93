/*
 * Handles a successful model download by building a FenreNexAnalyzer from the loader config and
 * options and passing it to the o_2 callback. It then tells that callback's listener about the
 * success, together with the time since engine.a. With no callback it only logs an error.
 */
package app.nornemex;

import com.huawei.hms.videoeditor.sdk.engine.ai.o_2;

import app.util3.CommonUtils;
import logging.Logger2;
import taskapi.OnSuccessListener;

public final class DownloadSuccessListener implements OnSuccessListener {
    public final FenreNexModelLoader owner;
    public final FenreNexModelLoader.Callback callback;
    public final AnalyzerKey options;

    public DownloadSuccessListener(o_2 cb, FenreNexModelLoader ref, AnalyzerKey analyzerKey) {
        owner = ref;
        callback = cb;
        options = analyzerKey;
    }

    @Override
    public void onSuccess(Object unused) {
        Logger2.info("download model success");
        FenreNexModelLoader.Callback p1 = callback;
        if (p1 != null) {
            // create is called only when a callback exists, so no analyzer or engine setup happens
            // without one.
            FenreNexAnalyzer analyzer = FenreNexAnalyzer.create(owner.config, options);
            o_2 engine = (o_2) p1;
            engine.a(analyzer);
            com.huawei.hms.videoeditor.sdk.util.EditorLog.info("model download success");
            long diffTime = System.currentTimeMillis() - engine.a;
            if (engine.b != null) {
                engine.b.onDownloadSuccess();
                CommonUtils.logStringLong("model download time:", diffTime);
            }
        } else {
            Logger2.error("callback is null");
        }
    }
}
