/*
 * Told of a click on an item, with its download task, action and config.
 */
package download.listener;

import downloadmodel.DownloadAction;
import downloadmodel.DownloadConfig;
import downloadmodel.DownloadTask;

public interface ItemClickListener {
    void onItemClick(DownloadTask entity, DownloadAction action, DownloadConfig config);
}
