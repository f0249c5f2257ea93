/*
 * Bridges a file-transfer callback to one materials download. Each transfer event updates the
 * shared status map in DownloadTaskRegistry, keyed by taskKey of the request, and passes the
 * outcome to the MaterialsTaskParams callback and to MaterialsDownloader.notifyResult.
 * onPreTransfer and matching progress events mark the task "downloading", while success and
 * failure remove its entry. On failure, files written so far are deleted before the callback
 * fires; on success, the finished file is handed to MaterialsDownloader.handleDownloadedFile.
 */
package app.download3;

import analytics.events.ErrorEvent;

import app.download2.DownloadCallback;
import app.download2.MaterialsDownloader;
import app.download2.MaterialsTaskParams;
import app.materials.MaterialsDownloadResourceEvent;
import app.media2.HexCodec;
import app.util3.CommonUtils;

import com.huawei.hms.network.file.api.exception.NetworkException;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import java.io.Closeable;
import java.io.File;
import java.util.Objects;

import request.DownloadRequest;

import helpers.StringHelper;

import transfer.TransferCallback;
import transfer.TransferProgress;
import transfer.TransferResult;

/**
 * One listener serves one download; taskId is compared with each progress request's requestId, so
 * only this task's progress is forwarded.
 */
public final class DownloadListener implements TransferCallback<DownloadRequest, File> {
    public final MaterialsTaskParams downloadTarget;
    public final String fileName;
    public final String saveDir;
    public final String taskId;

    /**
     * Arguments are taskId, the target params, then the directory and file name that onException
     * deletes on failure.
     */
    public DownloadListener(String str, MaterialsTaskParams materialsTaskParams, String str2, String str3) {
        this.taskId = str;
        this.downloadTarget = materialsTaskParams;
        this.saveDir = str2;
        this.fileName = str3;
    }

    @Override
    public final void onException(DownloadRequest baseRequest, NetworkException networkException,
        TransferResult<DownloadRequest, File, Closeable> transferResult) {
        DownloadRequest downloadRequest = baseRequest;
        EditorLog.info("downloadManager onException ");
        // The entry is removed under a key rebuilt from the request's fields, so those fields must
        // match the ones used when onPreTransfer stored it, or a stale "downloading" entry
        // remains.
        DownloadTaskRegistry.taskStatus.remove(DownloadTaskRegistry.taskKey(downloadRequest));
        String str = downloadRequest.filePath;
        Objects.toString(transferResult.headers);
        // Deletes the partial output at saveDir/fileName; the isFile check keeps a directory of
        // that name from being removed.
        File file = new File(this.saveDir, this.fileName);
        if (file.exists() && file.isFile()) {
            file.delete();
        }
        ErrorEvent.report(String.valueOf(20));
        MaterialsTaskParams materialsTaskParams = this.downloadTarget;
        int i = transferResult.id;
        // Result id 10042003 takes the interrupted path: the callback gets a new Exception
        // carrying the code, and notifyResult receives that code, whereas other failures pass the
        // original NetworkException and the fixed code 14.
        if (i == 10042003) {
            materialsTaskParams.getClass();
            CommonUtils.logStringInt("onInterrupted errorCode value is : ", i);
            Exception exception = new Exception(StringHelper.concat("download is interrupted, errorCode is: ", i));
            materialsTaskParams.callback.onFailure(exception);
            MaterialsDownloader.notifyResult(i, materialsTaskParams.event, null, false);
            return;
        }
        materialsTaskParams.getClass();
        EditorLog.error("onError ex value is : " + networkException);
        MaterialsDownloadResourceEvent materialsDownloadResourceEvent = materialsTaskParams.event;
        // Also removes the file named contentId followed by signature under the columnId directory
        // before reporting failure.
        File file2 = new File(materialsTaskParams.columnId, materialsDownloadResourceEvent.contentId + materialsTaskParams.signature);
        if (file2.exists() && file2.isFile()) {
            EditorLog.error("onCompleted file. delete : " + file2.delete());
        }
        materialsTaskParams.callback.onFailure(networkException);
        MaterialsDownloader.notifyResult(14L, materialsDownloadResourceEvent, null, false);
    }

    @Override
    public final void onProgress(DownloadRequest baseRequest, TransferProgress transferProgress) {
        DownloadRequest downloadRequest = baseRequest;
        EditorLog.info(CommonUtils.newBuilder("downloadManager onProgress ").append(transferProgress.progress).toString());
        // Progress from a request with a null or different requestId is logged but neither
        // recorded in the registry nor forwarded.
        if (downloadRequest.requestId != null && downloadRequest.requestId.equals(this.taskId)) {
            DownloadTaskRegistry.taskStatus.put(DownloadTaskRegistry.taskKey(downloadRequest), "downloading");
            MaterialsTaskParams materialsTaskParams = this.downloadTarget;
            materialsTaskParams.getClass();
            int i = transferProgress.progress;
            EditorLog.info("onProgressUpdate progress value is : " + i);
            materialsTaskParams.callback.onProgress(i);
        }
    }

    @Override
    public final void onSuccess(TransferResult<DownloadRequest, File, Closeable> transferResult) {
        EditorLog.info("downloadManager onSuccess ");
        Objects.toString(transferResult.headers);

        DownloadRequest downloadRequest = transferResult.request;
        new File(downloadRequest.filePath);
        final HexCodec aspectRatioInfo = new HexCodec();
        String str = downloadRequest.filePath;
        // Status is cleared before processing, so a failure in handleDownloadedFile does not leave
        // a "downloading" entry behind.
        DownloadTaskRegistry.taskStatus.remove(DownloadTaskRegistry.taskKey(downloadRequest));
        final MaterialsTaskParams materialsTaskParams = this.downloadTarget;
        final DownloadCallback downloadCallback = materialsTaskParams.callback;
        EditorLog.info("onCompleted sdkInfo value is : " + aspectRatioInfo);
        // Creates the columnId directory if it is absent; the result of mkdirs is only logged.
        File file = new File(materialsTaskParams.columnId);
        if (!file.exists()) {
            EditorLog.info("onCompleted dir.mkdirs : " + file.mkdirs());
        }
        final MaterialsDownloadResourceEvent materialsDownloadResourceEvent = materialsTaskParams.event;
        File file2 = new File(file, materialsDownloadResourceEvent.contentId + materialsTaskParams.name);
        // The file is processed only when contentId followed by name exists as a file in that
        // directory; otherwise this method invokes no callback.
        if (file2.exists() && file2.isFile()) {
            try {
                final String str2 = materialsTaskParams.code;
                MaterialsDownloader.handleDownloadedFile(file2, str2, materialsTaskParams.signature, materialsDownloadResourceEvent, downloadCallback);
            } catch (Exception e) {
                if (file2.exists() && file2.isFile()) {
                    EditorLog.info("onCompleted  file.delete : " + file2.delete());
                }
                downloadCallback.onFailure(e);
                CommonUtils.logExceptionBuilder(e, new StringBuilder().append("onDownloadFailed"));
                MaterialsDownloader.notifyResult(14L, materialsDownloadResourceEvent, file2, false);
            }
        }
    }

    @Override
    public final DownloadRequest onPreTransfer(DownloadRequest baseRequest) {
        DownloadRequest downloadRequest = baseRequest;
        EditorLog.info("downloadManager onStart");
        // Marks the task before the transfer starts and returns the request unchanged, so the
        // transfer proceeds with it as given.
        DownloadTaskRegistry.taskStatus.put(DownloadTaskRegistry.taskKey(downloadRequest), "downloading");
        return downloadRequest;
    }
}
