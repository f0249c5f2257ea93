/*
 * Fetches one page of a materials column, converts its entries into MaterialInfo items and
 * downloads single materials. Results go to the public listener field. loadPage asks for the
 * column from an offset of pageNumber * 20. Fresh and cached results both go through handleResult,
 * which reports the has-next flag first and then either the converted list or error code 1 for an
 * empty page. downloadFile requests a material by content id and reports progress, failure and
 * success through one ItemUpdateEvent. Set the listener before calling either method; with no
 * listener, neither method sends a request.
 */
package materials;

import app.device2.CommonUtils;

import material.ItemUpdateEvent;
import material.MaterialInfo;

import com.huawei.hms.videoeditor.sdk.materials.network.exception.MaterialsException;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import app.common.MaterialIdRequest;

import java.util.ArrayList;
import java.util.List;

import materials.model.ColumnPageResult;
import materials.model.DownloadCallback;
import materials.model.ColumnContent;
import materials.model.MaterialsCallback;
import materials.model.MaterialsCutEvent;
import materials.model.MaterialsRequests;

public final class ContentDownloader {
    public MaterialsDownloadListener listener;

    public final void loadPage(String contentId, Integer pageNumber) {
        if (listener == null) {
            return;
        }
        // The page size is 20: page 0 asks from offset 0, and page 3 asks from offset 60.
        MaterialsCutEvent request = new MaterialsCutEvent(pageNumber * 20, contentId);
        MaterialsRequests.getChildColumnById(request, new MaterialsCallback() {
            @Override
            public final void onSuccess(Object o) {
                ColumnPageResult result = (ColumnPageResult) o;
                handleResult(ContentDownloader.this, result);
            }

            @Override
            public final void onFailure(MaterialsException exception) {
                // A failed request reports code 0, which is distinct from code 1, the code used
                // for an empty page.
                listener.onError(0);
                EditorLog.error(exception.getMessage());
            }

            @Override
            public final void onCacheHit(Object o) {
                ColumnPageResult result = (ColumnPageResult) o;
                handleResult(ContentDownloader.this, result);
            }
        });
    }

    public static void handleResult(ContentDownloader downloader, ColumnPageResult result) {
        MaterialsDownloadListener materialsDownloadListener = downloader.listener;
        if (materialsDownloadListener != null) {
            // onFinished is reported before the items, even when the page is empty and onError
            // follows.
            materialsDownloadListener.onFinished(result.hasNext);
            List<ColumnContent> originItems = result.items;
            if (originItems.size() > 0) {
                if (downloader.listener != null && !originItems.isEmpty()) {
                    ArrayList<MaterialInfo> items = new ArrayList<>();
                    for (int i = 0; i < originItems.size(); i++) {
                        MaterialInfo info = new MaterialInfo();
                        ColumnContent item = originItems.get(i);
                        info.contentId = item.contentId;
                        // The cover URL comes from parsing the content id; a blank result leaves
                        // info.url at its default.
                        String url = MaterialsRequests.parseCutContent(item.contentId).coverUrl;
                        if (!CommonUtils.isBlank(url)) {
                            info.url = url;
                        }
                        item.getClass();
                        // The preview URL and local path are cleared on each converted item; the
                        // name is copied from the column entry.
                        info.previewUrl = null;
                        item.getClass();
                        info.localPath = null;
                        info.name = item.contentName;
                        items.add(info);
                    }
                    downloader.listener.onListLoaded(items);
                }
            } else {
                // An empty page still gets onFinished above, and then code 1 here.
                downloader.listener.onError(1);
            }
        }
    }

    /**
     * One event object is filled in and reported on every callback. The listener sees the same
     * instance each time, with listIndex equal to position.
     */
    public final void downloadFile(int index, int total, MaterialInfo info) {
        if (listener != null) {
            ItemUpdateEvent event = new ItemUpdateEvent();
            event.oldPosition = index;
            // index becomes oldPosition, while total fills both position and listIndex.
            event.position = total;
            event.listIndex = total;
            // The item's current localPath is recorded on the event; the download asks for the
            // item's content id.
            event.path = info.localPath;
            event.contentId = info.contentId;
            event.info = info;
            MaterialIdRequest requestData = new MaterialIdRequest(info.contentId);
            MaterialsRequests.downloadMaterialById(requestData, new DownloadCallback() {
                @Override
                public final void onProgress(int progressRate) {
                    event.progress = progressRate;
                    // State 4 is set with each progress update, state 3 on failure and state 2 on
                    // success.
                    event.state = 4;
                    listener.onItemUpdated(event);
                }

                @Override
                public final void onFailure(Exception exception) {
                    EditorLog.error(exception.getMessage());
                    // A failed download replaces the recorded path with an empty string before
                    // reporting.
                    event.setPath("");
                    event.state = 3;
                    listener.onItemUpdated(event);
                }

                @Override
                public final void onSuccess(String localFile) {
                    // The downloaded file's path replaces the localPath recorded when the download
                    // started.
                    event.setPath(localFile);
                    event.state = 2;
                    listener.onItemUpdated(event);
                }
            });
        }
    }
}
