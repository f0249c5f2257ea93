/*
 * Receives the signed download URL for one cut content, merges it into that content and starts the
 * file download. onSuccess copies the response onto the shared MaterialsCutContent and builds a
 * MaterialsDownloadResourceEvent from the merged values. It hands that event to
 * MaterialsDownloader together with a MaterialsDownloadListener bound to the same content and
 * database, so the listener later writes to the object updated here.
 */
package app.download2;

import android.text.TextUtils;

import app.base.ValueHolder;
import app.db.MaterialDb;
import app.material.MaterialsDownloadUrlResp;
import app.materials.MaterialsDownloadResourceEvent;
import app.util3.CommonUtils;

import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;
import com.huawei.hms.videoeditor.sdk.materials.network.exception.MaterialsException;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;

public final class CutContentDownloadHandler implements ValueHolder {
    public final MaterialsCutContent content;
    public final MaterialDb client;

    public CutContentDownloadHandler(MaterialsCutContent cutContent, MaterialDb db) {
        this.content = cutContent;
        this.client = db;
    }

    @Override
    public final void onSuccess(final Object obj) {
        // Objects of any other type are ignored, so no download starts and nothing is reported.
        if (obj instanceof MaterialsDownloadUrlResp) {
            MaterialsDownloadUrlResp value = (MaterialsDownloadUrlResp) obj;

            final MaterialsCutContent cutContent = content;
            // Url and key always overwrite the content, even when empty; checksum and update time
            // below overwrite only when non-empty, so a blank value keeps the stored one.
            cutContent.i = value.downloadUrl;
            cutContent.t = value.encryptionKey;


            if (!TextUtils.isEmpty(value.checksum)) {
                cutContent.o = value.checksum;
            }

            if (!TextUtils.isEmpty(value.updateTime)) {
                cutContent.m = value.updateTime;
            }



            MaterialsDownloadResourceEvent event = new MaterialsDownloadResourceEvent();
            event.contentType = cutContent.getType();
            event.context = HVEEditorLibraryApplication.c_3;
            event.url = cutContent.i;
            event.contentId = cutContent.e;
            event.categoryId = cutContent.p;
            event.categoryName = cutContent.q;
            event.contentName = cutContent.c;
            event.checksum = cutContent.o;
            event.encryptionKey = cutContent.t;
            // MaterialsAuthRunnable does nothing for events with isUpdate set.
            event.isUpdate = true;

            MaterialsDownloader.startDownload(event, new MaterialsDownloadListener(client, cutContent));
        }
    }

    @Override
    public final void onFailure(final MaterialsException e) {
        String msg = "Download Failed ";
        CommonUtils.logStringPair(e.getMessage(), "Exception : " + msg);
    }
}
