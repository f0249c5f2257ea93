/*
 * Relays download events for a single item to the panel view model. Each event updates the shared
 * item and posts it to one of three LiveData-style fields through postValue, which can be called
 * off the main thread: q for progress, p for failure and o for success.
 */
package app.canvas.listeners;

import com.huawei.hms.videoeditor.ui.mediaeditor.canvas.CanvasPanelViewModel;

import material.ItemUpdateEvent;
import materials.model.DownloadCallback;

public final class ProgressResultCallback implements DownloadCallback {
    public final ItemUpdateEvent item;
    public final CanvasPanelViewModel viewModel;

    public ProgressResultCallback(CanvasPanelViewModel viewModel, ItemUpdateEvent item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final void onProgress(int i) {
        // The same item object is changed and posted again, so observers read the latest progress
        // from it.
        item.progress = i;
        viewModel.q.postValue(item);
    }

    @Override
    public final void onFailure(Exception e) {
        com.huawei.hms.videoeditor.sdk.util.EditorLog.error(e.getMessage());
        viewModel.p.postValue(item);
    }

    @Override
    public final void onSuccess(String str) {
        item.setPath(str);
        viewModel.o.postValue(item);
    }
}
