package app.template;

import com.huawei.hms.videoeditor.sdk.materials.network.exception.MaterialsException;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.ui.template.viewmodel.HVETemplateHomeModel$a;
import materials.model.ColumnTree;
import materials.model.MaterialsCallback;

/**
 * Success and a refreshed tree are handled alike by handleColumnTree; failure always reports 1001.
 */
public final class TemplateLoadCallback implements MaterialsCallback {
    public final FrameRenderer repository;
    public final TemplateCallback callback;

    public TemplateLoadCallback(FrameRenderer repository,
                                HVETemplateHomeModel$a callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object data) {
        FrameRenderer.handleColumnTree(repository, (ColumnTree) data, callback);
    }

    @Override
    public void onFailure(MaterialsException exception) {
        // callback must be an HVETemplateHomeModel$a, because both the failure path and the cast
        // rely on it.
        EditorLog.error(exception.getMessage());
        ((HVETemplateHomeModel$a) callback).a(1001);
    }

    @Override
    public void onCacheHit(Object data) {
        // A refreshed tree must be a ColumnTree and goes through the same path as the final result.
        FrameRenderer.handleColumnTree(repository, (ColumnTree) data, callback);
    }
}
