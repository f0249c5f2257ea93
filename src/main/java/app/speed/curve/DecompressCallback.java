/*
 * Reports one item's download and extraction through the view model. Progress and success both
 * post the same mutated item to p, and a failure posts it to q after logging the message.
 */
package app.speed.curve;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.ui.mediaeditor.speed.CurveSpeedViewModel;

import material.ItemUpdateEvent;

import logging.Logger2;

public final class DecompressCallback implements materials.model.DownloadCallback {

    private final CurveSpeedViewModel viewModel;

    private final ItemUpdateEvent item;

    public DecompressCallback(CurveSpeedViewModel model, ItemUpdateEvent data) {
        viewModel = model;
        item = data;
    }

    @Override
    public void onProgress(int progress) {
        // postValue may be called from a background thread. Several posts made before the main
        // thread runs can collapse into the last one.
        item.progress = progress;
        viewModel.p.postValue(item);
    }

    @Override
    public void onFailure(Exception e) {
        EditorLog.info(e.getMessage());
        viewModel.q.postValue(item);
    }

    @Override
    public void onSuccess(String zipFolderPath) {
        Logger2.e("onDecompressionSuccess", zipFolderPath);
        // The path is set before posting, so observers of p receive the item with its extracted
        // folder.
        item.setPath(zipFolderPath);
        viewModel.p.postValue(item);
    }
}
