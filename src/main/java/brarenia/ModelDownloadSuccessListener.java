/*
 * On a successful model download, builds a BeautyAnalyzer from the holder's config and options,
 * hands it to the callback's state and signals success. A null callback only logs an error, and no
 * analyzer is built.
 */
package brarenia;

import com.alibaba.fastjson.util.m_2;
import com.huawei.hms.videoeditor.ai.log.aa_2;

import ai.task.ModelDownloadCallback;

import logging.Logger2;

import taskapi.OnSuccessListener;

public final class ModelDownloadSuccessListener implements OnSuccessListener {
    public final AnalyzerHolder.AnalyzerCallback callback;
    public final AnalyzerHolder holder;
    public final m_2 options;

    @Override
    public final void onSuccess(Object obj) {
        Logger2.debug("download model success");
        if (callback != null) {
            // IllegalArgumentException from create is not caught here, so it leaves onSuccess and
            // onDownloadSuccess is never called.
            BeautyAnalyzer create = BeautyAnalyzer.create(holder.config, options);
            ModelDownloadCallback modelDownloadCallback = (ModelDownloadCallback) callback;
            aa_2.d(" createBeautyAnalyzer：");
            // The analyzer is stored before onDownloadSuccess, so it is already set when that runs.
            modelDownloadCallback.state.task = create;
            modelDownloadCallback.onDownloadSuccess();
            return;
        }
        Logger2.error("callback is null");
    }

    public ModelDownloadSuccessListener(ModelDownloadCallback modelDownloadCallback, AnalyzerHolder analyzerHolder, m_2 options) {
        this.holder = analyzerHolder;
        this.callback = modelDownloadCallback;
        this.options = options;
    }
}
