/*
 * Receives the outcome of a materials request for the canvas panel. Fresh and cached results are
 * both cast to ColumnTree and given to the static CanvasPanelViewModel.b along with the view
 * model. A failure goes to o_2.j with the application context, the result_illegal string resource,
 * the view model's m field and the exception.
 */
package app.canvas.listeners;

import androidx.appcompat.widget.o_2;

import com.huawei.hms.videoeditor.sdk.materials.network.exception.MaterialsException;
import com.huawei.hms.videoeditor.ui.mediaeditor.canvas.CanvasPanelViewModel;
import com.huawei.hms.videoeditorkit.sdkdemo.R;

import materials.model.ColumnTree;
import materials.model.MaterialsCallback;

/**
 * Both onSuccess and onCacheHit pass the result to the view model in the same way.
 */
public final class PanelMaterialCallback implements MaterialsCallback {
    public final CanvasPanelViewModel viewModel;

    public PanelMaterialCallback(CanvasPanelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast throws ClassCastException if the result is anything other than a ColumnTree.
        ColumnTree columnTree = (ColumnTree) result;
        CanvasPanelViewModel.b(viewModel, columnTree);
    }

    @Override
    public final void onFailure(MaterialsException e) {
        o_2.j(viewModel.getApplication(), R.string.result_illegal, viewModel.m, e);
    }

    @Override
    public final void onCacheHit(Object result) {
        ColumnTree columnTree = (ColumnTree) result;
        CanvasPanelViewModel.b(viewModel, columnTree);
    }
}
