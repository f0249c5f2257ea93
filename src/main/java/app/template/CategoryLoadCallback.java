/*
 * Turns a page of template entries from a materials request into TemplateItem objects and posts
 * them, with the page's hasNext flag, to two live values of the category view model. An empty page
 * reports 1003, and failures report 1002 or 1001 depending on the error code.
 */
package app.template;

import com.huawei.hms.videoeditor.sdk.materials.network.exception.MaterialsException;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.ui.template.viewmodel.HVETemplateCategoryModel;
import com.huawei.hms.videoeditor.ui.template.viewmodel.HVETemplateCategoryModel$a;
import materials.model.ItemPageResult;
import materials.model.MaterialsCallback;
import materials.model.TemplateInfo;

import java.util.ArrayList;
import java.util.List;

public final class CategoryLoadCallback implements MaterialsCallback {
    public final FrameRenderer repository;
    /**
     * Typed as TemplateCategoryCallback but always cast to HVETemplateCategoryModel$a, which is
     * the only type the constructor accepts.
     */
    public final TemplateCategoryCallback callback;

    public CategoryLoadCallback(FrameRenderer repository,
                                 HVETemplateCategoryModel$a callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object data) {
        ItemPageResult itemPageResult = (ItemPageResult) data;

        List<TemplateInfo> templateInfoVOS = itemPageResult.items;
        // An empty page counts as an error (1003) rather than an empty result, so neither live
        // value is updated.
        if (templateInfoVOS.size() > 0) {
            List<TemplateItem> templates = new ArrayList<>();
            for (int i = 0; i < templateInfoVOS.size(); i++) {
                // One item per entry, with the entry's values
                TemplateInfo info = templateInfoVOS.get(i);
                // Each item copies nine fields one to one; fields of TemplateInfo not copied here
                // are dropped.
                TemplateItem item = new TemplateItem();
                item.coverUrl = info.coverUrl;
                item.name = info.name;
                item.id = info.id;
                item.size = info.size;
                item.description = info.description;
                item.version = info.version;
                item.author = info.author;
                item.previewUrl = info.previewUrl;
                item.updateTime = info.updateTime;
                templates.add(item);
            }
            // The owning model is reached through the inner callback's this$0. Both values use
            // postValue, so this can run off the main thread.
            HVETemplateCategoryModel model = ((HVETemplateCategoryModel$a) callback).this$0;
            model.n.postValue(itemPageResult.hasNext);
            model.o.postValue(templates);
        } else {
            ((HVETemplateCategoryModel$a) callback).a(1003);
        }
    }

    @Override
    public void onFailure(MaterialsException exception) {
        EditorLog.error(exception.getMessage());
        // Error code 7 gets its own result, 1002; every other code maps to 1001.
        if (exception.getErrorCode() == 7) {
            ((HVETemplateCategoryModel$a) callback).a(1002);
        } else {
            ((HVETemplateCategoryModel$a) callback).a(1001);
        }
    }

    /**
     * A refreshed page is ignored; only onSuccess and onFailure report to the model.
     */
    @Override
    public void onCacheHit(Object data) {

    }
}
