/*
 * Runs one model download request as a Callable, using the ModelEngine held by the given
 * ModelManager. It first refuses to start when the engine's registry already lists a download job
 * for the same model name. It then takes the engine's write lock for the cloud query, the status
 * check and the decision whether to register a download. A missing region falls back to the static
 * default in ModelManager. The lock is released in finally, so a thrown error still frees it, and
 * when no download is needed the call returns null.
 */
package modeldownload;

import callback.ModelDownloadCallback;

import cloud.ModelInfo;

import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.huawei.hms.audioeditor.sdk.download.impl.utils.AIException;

import downloadtask.DownloadJob;

import errors.ExceptionThrowUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import logging.AppLogger;

import modelengine.DownloadProgressHandler;
import modelengine.ModelEngine;
import modelengine.ModelRegistry;

import models.ModelRequest;

public final class DownloadTask implements Callable{
    public final ModelManager manager;
    public final EditorHandlerBase request;
    public final Regions region;
    public final DownloadCallback progressListener;

    public DownloadTask(ModelManager manager, ModelRequest request, Regions region, ModelDownloadCallback progressListener) {
        this.manager = manager;
        this.request = request;
        this.region = region;
        this.progressListener = progressListener;
    }

    @Override
    public Object call() throws Exception {
        ModelEngine innerManager = manager.manager;
        Regions regionValue = region;
        // A null region means the default created once when ModelManager is loaded.
        if (regionValue == null) {
            regionValue = ModelManager.regions;
        }

        DownloadCallback listener = progressListener;
        ReentrantReadWriteLock lock = innerManager.lock;
        AppLogger.info("start download: " + request.A());
        ModelRegistry modelRegistry = innerManager.modelRegistry;
        String modelName = request.A();
        // Finds a running download for this model, ignoring case
        DownloadJob runningJob = null;
        Iterator iterator = modelRegistry.downloadJobs.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            // Example: a stored key "Denoise" matches a request named "denoise". Null keys are
            // skipped, and the first match ends the scan.
            if (key != null && key.equalsIgnoreCase(modelName)) {
                runningJob = (DownloadJob) entry.getValue();
                break;
            }
        }
        if (runningJob != null) {
            runningJob.getClass();
        }
        // Taken when a download for this model is already running
        if (runningJob != null) {
            AppLogger.warn("The Model: " + request.A() + " already in the download progress");
            // A duplicate request fails with AIException code 8 before the write lock is taken.
            throw new AIException("The model is already in the download process", 8);
        }
        innerManager.exceptionHandler.getClass();
        try {
            // The write lock makes the query, the checks and the registration below exclusive
            // against any other holder of this engine's lock.
            lock.writeLock().lock();
            regionValue.getClass();
            HashMap countryNames = Regions.CountryCodes.countryNames;
            if (countryNames.containsKey(1001)) {
                String countryName = (String) countryNames.get(1001);
            }
            ModelInfo modelInfo = modelRegistry.queryModelInfo(request);
            // Missing info or any status other than 200 is logged and then passed to
            // throwIfDownloadFailed.
            if (modelInfo == null || (modelInfo.statusCode == 200 ? 1 : 0) == 0) {
                AppLogger.error("Failed to query model information from the cloud");
                modelRegistry.errorHandler.getClass();
                request.s().getClass();
                ExceptionThrowUtils.throwIfDownloadFailed(modelInfo);
            }

            String haField = modelRegistry.getHaField(request, modelInfo);
            // A null or empty field only logs a warning; the code continues with the download
            // check.
            if (haField == null || haField.isEmpty()) {
                AppLogger.warn("download getHaField failed, use default value");
            }

            if (innerManager.needsDownload(request, modelInfo)) {
                new DownloadProgressHandler(listener);
                modelRegistry.registerDownload(request, modelInfo);
                throw null;
            }
            AppLogger.info("download model: " + request.A() + " no need download");
        } finally {
            // Runs on every exit from the try block, including a throw from throwIfDownloadFailed.
            lock.writeLock().unlock();
        }
        return null;
    }
}
