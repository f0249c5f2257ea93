/*
 * Sends a dot request for one material download event, but only for events without isUpdate;
 * update events are ignored. The material id is checked first (failure 5), then b_2.a() (failure
 * 20). Only after both checks is a CutContentDotRequest with dot type 0 and the app region as
 * target sent through CutContentDotClient, whose PotCallback reports back to a fresh MediaUtils.
 */
package app.download2;

import android.text.TextUtils;

import analytics.events.ErrorEvent;
import ui.handlers.AppContextHolder;
import welmerio.CutContentDotClient;
import welmerio.CutContentDotRequest;
import welmerio.CutContentDotResponse;
import app.materials.MaterialsDownloadResourceEvent;
import app.network.http.NetworkTaskDispatcher;
import app.util4.MediaUtils;
import event.AbstractEventDispatcher;

import com.huawei.hms.videoeditor.sdk.materials.network.exception.MaterialsException;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;

public final class MaterialsAuthRunnable implements Runnable {
    public final MaterialsDownloadResourceEvent event;

    public MaterialsAuthRunnable(MaterialsDownloadResourceEvent event) {
        this.event = event;
    }

    @Override
    public final void run() {
        MaterialsDownloadResourceEvent event = this.event;
        String materialId = event.contentId;
        // The region is read before the isUpdate check, even for events that are then ignored.
        String region = AppContextHolder.getInstance().getRegion();
        if (!event.isUpdate) {
            MediaUtils client = new MediaUtils();
            if (TextUtils.isEmpty(materialId)) {
                EditorLog.error("material id is null");
                client.onFailure(new MaterialsException("material id is null", 5));
                ErrorEvent.report(String.valueOf(5));
            }
            else {
                CutContentDotRequest request = new CutContentDotRequest();
                request.contentId = materialId;
                request.dotType = 0;
                request.targetId = region;
                request.setTimeout(1003);
                if (!com.huawei.hms.videoeditor.sdk.p.b_2.a()) {
                    // Here the error is reported before the failure callback, the reverse of the
                    // empty-id branch.
                    ErrorEvent.report(String.valueOf(20));
                    client.onFailure(new MaterialsException("no internet", 20));

                }
                else {
                    AbstractEventDispatcher<CutContentDotRequest, CutContentDotResponse> dispatcher = new CutContentDotClient(new PotCallback(client));

                    int code;
                    // 0 after dispatch, or 9 without permissions, goes to
                    // MaterialsDownloader.reportFailure with the MediaUtils as sink.
                    if (NetworkTaskDispatcher.hasNetworkPermissions()) {
                        dispatcher.dispatch(request);
                        code = 0;
                    } else {
                        code = 9;
                    }
                    MaterialsDownloader.reportFailure(code, client);
                }
            }
        }

    }
}
