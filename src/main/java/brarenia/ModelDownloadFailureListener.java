/*
 * On a failed model download, asks the static model manager whether the static beauty kit's model
 * already exists and reports through the callback. A true answer builds a BeautyAnalyzer, stores
 * it in the callback's state and signals success; a false answer, a creation error or a failed
 * existence check each signal onError. With a null callback nothing is reported, though the
 * existence check still runs.
 */
package brarenia;

import com.alibaba.fastjson.util.m_2;
import com.huawei.hms.videoeditor.ai.log.aa_2;

import ai.task.ModelDownloadCallback;

import logging.Logger2;

import tasks.TaskImpl;

import taskapi.OnFailureListener;
import taskapi.OnSuccessListener;

public final class ModelDownloadFailureListener implements OnFailureListener {
    /**
     * Only ever holds a ModelDownloadCallback or null, because the constructor accepts only that
     * type, so the casts below cannot fail.
     */
    public final AnalyzerHolder.AnalyzerCallback callback;
    public final AnalyzerHolder holder;
    public final m_2 options;

    // Falls back to a local model when the download fails.
    @Override
    public final void onFailure(Exception exc) {
        Logger2.error("download model fail, try to use local model");
        // Uses AnalyzerHolder's static fields, not BeautyAnalyzer.beautyKit; the success result
        // below is unboxed as a Boolean.
        TaskImpl itemId = AnalyzerHolder.modelManager.isModelExist(AnalyzerHolder.beautyKit);
        itemId.addOnSuccessListener(new OnSuccessListener() {
            @Override
            public void onSuccess(Object obj) {
                if (callback != null && ((Boolean) obj).booleanValue()) {
                    BeautyAnalyzer create;
                    try {
                        create = BeautyAnalyzer.create(holder.config, options);
                    } catch (IllegalArgumentException e) {
                        ((ModelDownloadCallback) callback).onError(e.getMessage());
                        return;
                    }
                    ModelDownloadCallback modelDownloadCallback = (ModelDownloadCallback) callback;
                    aa_2.d(" createBeautyAnalyzer：");
                    modelDownloadCallback.state.task = create;
                    ((ModelDownloadCallback) callback).onDownloadSuccess();
                } else if (callback != null) {
                    ((ModelDownloadCallback) callback).onError("Model not exist");
                }
            }
        });
        itemId.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exc) {
                if (callback != null) {
                    ((ModelDownloadCallback) callback).onError(exc.getMessage());
                }
            }
        });
    }

    public ModelDownloadFailureListener(ModelDownloadCallback modelDownloadCallback, AnalyzerHolder analyzerHolder, m_2 options) {
        this.holder = analyzerHolder;
        this.options = options;
        this.callback = modelDownloadCallback;
    }
}
