/*
 * Receives progress and results for a material download started by CutContentDownloadHandler and
 * writes messages back to the database row of the same content object.
 */
package app.download2;

import app.db.MaterialDb;
import app.util3.CommonUtils;

import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import java.io.File;
import java.io.IOException;

public final class MaterialsDownloadListener implements DownloadCallback {
    public final MaterialDb client;
    public final MaterialsCutContent content;

    public MaterialsDownloadListener(MaterialDb client, MaterialsCutContent content) {
        this.client = client;
        this.content = content;
    }

    @Override
    public final void onMessage(String msg) {
        MaterialDb db = this.client;
        if (db != null) {
            // Each message overwrites the content's field and is saved at once; with a null
            // database nothing is stored.
            content.g = msg;
            db.update(content);
        }

    }

    @Override
    public final void onProgress(int progress) {

    }

    @Override
    public final void onFileReady(File file) {
        if (file == null) {
            EditorLog.error("get File Error");
        } else {
            try {
                // The canonical path is resolved only to catch an IOException; the result is
                // dropped and nothing else is done with the file.
                file.getCanonicalPath();
            } catch (IOException e) {
                EditorLog.error("get File Error");
            }
        }
    }

    @Override
    public final void onFailure(Exception e) {
        EditorLog.error(CommonUtils.newBuilder("onDownloadFailed value is : ")
                .append(e.getMessage()).toString());
    }
}
