/*
 * Takes the column tree a materials query delivers, fresh or cached by the same path, and passes
 * its first column with 0 to the view model's f; an empty answer or a failure is only logged.
 */
package filter;

import com.huawei.hms.videoeditor.ui.mediaeditor.filter.FilterPanelViewModel;

import logging.AppLogger;
import com.huawei.hms.videoeditor.sdk.materials.network.exception.MaterialsException;
import materials.model.ColumnTree;
import materials.model.MaterialsCallback;

/**
 * Receives the filter column tree asked for by the filter panel and has the filters of its first
 * column loaded (page 0).
 */
public class FilterCallback implements MaterialsCallback<ColumnTree> {
    public final FilterPanelViewModel viewModel;

    public FilterCallback(FilterPanelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ColumnTree value) {
        // Checked in this order so get(0) below never meets a null or empty list.
        if (value == null || value.columns == null || value.columns.isEmpty()) {
            AppLogger.error("filter columns are empty");
            return;
        }
        viewModel.f(value.columns.get(0), 0);
    }

    @Override
    public void onFailure(MaterialsException e) {
        AppLogger.error("filter columns failed: " + (e == null ? null : e.getMessage()));
    }

    @Override
    public void onCacheHit(ColumnTree value) {
        onSuccess(value);
    }
}
