/*
 * Receives ContentDownloader results: the has-next flag, converted items, per-item download
 * updates, and error code 0 for a failed request or 1 for an empty page.
 */
package materials;

import material.ItemUpdateEvent;
import material.MaterialInfo;

import java.util.ArrayList;

/**
 * Monitors the download result of materials.
 */
public interface MaterialsDownloadListener {
    void onListLoaded(ArrayList<MaterialInfo> items);

    void onFinished(boolean hasNextPage);

    void onItemUpdated(ItemUpdateEvent event);

    void onError(int errorCode);
}
