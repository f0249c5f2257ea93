/*
 * Turns a material's download-address reply into a running download. onSuccess builds a download
 * event from two sources: the address, key and checksum come from the reply, and the id, type and
 * name come from the content. It then starts that download. Every progress step, the final path
 * and any download error are passed to the download callback held by the query's statementWrapper.
 * When the address lookup itself fails, the error goes to statementWrapper.onError instead.
 */
package callbacks;

import app.download2.MaterialsDownloader;
import app.download2.MaterialsListener;
import app.material.MaterialsDownloadUrlResp;
import app.materials.MaterialsDownloadResourceEvent;
import app.media2.MaterialsCallback2;

import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;
import com.huawei.hms.videoeditor.sdk.materials.network.exception.MaterialsException;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;

import java.io.File;

import materials.model.DownloadCallback;

/**
 * The download address of a queried material: starts its download, whose progress and result go
 * to the query's download callback; a failed address lookup goes there as an error.
 */
public final class DownloadUrlCallback implements MaterialsListener<MaterialsDownloadUrlResp> {
    public final MaterialsCallback2 query;

    public final MaterialsCutContent content;

    public DownloadUrlCallback(MaterialsCallback2 query, MaterialsCutContent content) {
        this.query = query;
        this.content = content;
    }

    @Override
    public void onSuccess(MaterialsDownloadUrlResp value) {
        MaterialsDownloadResourceEvent event = new MaterialsDownloadResourceEvent();
        event.context = HVEEditorLibraryApplication.c_3;
        event.url = value.downloadUrl;
        event.contentId = content.e;
        event.contentType = content.getType();
        event.contentName = content.c;
        event.encryptionKey = value.encryptionKey;
        event.checksum = value.checksum;
        // The callback is read once here, so the download keeps reporting to the one that was set
        // when the address arrived.
        final DownloadCallback callback = query.statementWrapper.callback;
        MaterialsDownloader.startDownload(event, new app.download2.DownloadCallback() {
            @Override
            public void onProgress(int progress) {
                callback.onProgress(progress);
            }

            /** The material's final path: the unpacked folder, or the file itself. */
            @Override
            public void onMessage(String path) {
                callback.onSuccess(path);
            }

            // Nothing is passed on for the ready file; success is reported only through
            // onMessage's path.
            @Override
            public void onFileReady(File file) {
            }

            @Override
            public void onFailure(Exception exception) {
                callback.onFailure(exception);
            }
        });
    }

    @Override
    public void onFailure(MaterialsException e) {
        // Only a failed address lookup lands here; download failures go through the inner
        // onFailure above.
        query.statementWrapper.onError(e);
    }
}
