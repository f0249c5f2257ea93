/*
 * Passes a materials column tree to CurveSpeedViewModel.b together with a fixed key, the same way
 * whether the tree came from the network or from cache. Failures go to o_2.j with the application,
 * a string resource and the model's m field.
 */
package app.speed.curve;

import androidx.appcompat.widget.o_2;

import com.huawei.hms.videoeditor.sdk.materials.network.exception.MaterialsException;
import com.huawei.hms.videoeditor.ui.mediaeditor.speed.CurveSpeedViewModel;
import com.huawei.hms.videoeditorkit.sdkdemo.R;

import materials.model.ColumnTree;
import materials.model.MaterialsCallback;

public final class CurveSpeedMaterialsCallback implements MaterialsCallback {

    private final CurveSpeedViewModel viewModel;

    private final String key;

    public CurveSpeedMaterialsCallback(CurveSpeedViewModel model) {
        viewModel = model;
        key = "110000000000000030";
    }

    @Override
    public void onSuccess(Object t) {
        // The cast assumes the loader delivers a ColumnTree. Any other type throws
        // ClassCastException here.
        ColumnTree data = (ColumnTree) t;
        CurveSpeedViewModel.b(viewModel, data, key);
    }

    @Override
    public void onFailure(MaterialsException e) {
        CurveSpeedViewModel model = viewModel;
        o_2.j(model.getApplication(), R.string.result_illegal, model.m, e);
    }

    @Override
    public void onCacheHit(Object t) {
        ColumnTree data = (ColumnTree) t;
        CurveSpeedViewModel.b(viewModel, data, key);
    }

}
