package masks;

import com.huawei.hms.videoeditor.sdk.materials.network.exception.MaterialsException;
import com.huawei.hms.videoeditor.ui.mediaeditor.preview.MaskEffectOnlineViewModel;

import logging.AppLogger;
import materials.model.ColumnTree;
import materials.model.MaterialsCallback;

/**
 * Receives the mask column tree asked for by the mask panel and has the online masks of its first
 * column loaded (page 0).
 */
public class MaskColumnCallback implements MaterialsCallback<ColumnTree> {
    public final MaskEffectOnlineViewModel viewModel;

    public MaskColumnCallback(MaskEffectOnlineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ColumnTree value) {
        if (value == null || value.columns == null || value.columns.isEmpty()) {
            AppLogger.error("mask columns are empty");
            return;
        }
        viewModel.e(value.columns.get(0), 0);
    }

    @Override
    public void onFailure(MaterialsException e) {
        AppLogger.error("mask columns failed: " + (e == null ? null : e.getMessage()));
    }

    @Override
    public void onCacheHit(ColumnTree value) {
        onSuccess(value);
    }
}
