package app.template;

import android.content.Context;
import android.text.TextUtils;

import app.auth.product.ProductUsageRequest;
import app.auth.product.ProductUsageRequestFactory;
import app.common.ListRequest;
import app.db.MaterialDb;
import app.download2.CutContentDownloadHandler;
import app.download2.MaterialsAuthCallback;
import app.material.TemplateResource;
import app.media2.MaterialsListCallback;
import app.network.http.NetworkTaskDispatcher;

import com.google.gson.Gson;
import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.ui.template.module.VideoModulePickFragment$b;
import com.huawei.hms.videoeditor.ui.template.viewmodel.HVETemplateCategoryModel$a;
import com.huawei.hms.videoeditor.ui.template.viewmodel.HVETemplateHomeModel$a;

import cutcontent.CutListener;
import cutcontent.CutRequest;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

import materials.model.ColumnTree;
import materials.model.MaterialsRequests;

/**
 * The templates: the template columns and their pages from the material server, and one
 * template's download (its materials, then its project with their local paths), saved under
 * files/template/ and loaded from there.
 */
public final class FrameRenderer {
    /** Templates per page of a column. */
    private static final int PAGE_SIZE = 20;

    /** Asks for the template columns under the given top column; the answer goes to the home model. */
    public void getTemplateColumns(String columnId, HVETemplateHomeModel$a callback) {
        MaterialsRequests.getTopColumnById(new ListRequest(Collections.singletonList(columnId)),
                new TemplateLoadCallback(this, callback));
    }

    /** Asks for one page of a template column; the answer goes to the category model. */
    public void getTemplates(String columnId, int page, HVETemplateCategoryModel$a callback) {
        CategoryLoadCallback categoryCallback = new CategoryLoadCallback(this, callback);
        CutRequest request = new CutRequest();
        request.columnId = columnId;
        request.offset = page * PAGE_SIZE;
        request.count = PAGE_SIZE;
        request.setTimeout(1001);
        MaterialsListCallback listCallback = new MaterialsListCallback(MaterialsRequests.updateTimeStore, categoryCallback, request);
        CutListener client = new CutListener(listCallback);
        listCallback.listenerRef = new WeakReference<>(client);
        MaterialsRequests.reportError(client.execute(request), categoryCallback);
    }

    /** Hands a column tree's columns to the home model; an empty tree reports 1003. */
    public static void handleColumnTree(FrameRenderer repository, ColumnTree tree, TemplateCallback callback) {
        HVETemplateHomeModel$a home = (HVETemplateHomeModel$a) callback;
        if (tree == null || tree.columns == null || tree.columns.isEmpty()) {
            home.a(1003);
            return;
        }
        home.this$0.n.postValue(tree.columns);
    }

    /**
     * Downloads the template's materials that are not on the device yet (each authorised, then
     * fetched, checked and unpacked into the material store) and polls the store every 500 ms until
     * all are there (DownloadProgressTask).
     */
    public static Timer downloadTemplate(DownloadTask task, TemplateResource template, List<MaterialsCutContent> materials) {
        MaterialDb db = new MaterialDb();
        ArrayList<String> ids = new ArrayList<>();
        for (MaterialsCutContent material : materials) {
            ids.add(material.e);
            if (!TextUtils.isEmpty(db.queryById(material.e).g)) {
                continue;
            }
            ProductUsageRequest request = new ProductUsageRequest("/v1/petalvideoeditor/orderAuth/visitors/product/usage", false);
            request.materialId = material.a;
            request.strategyTag = material.B;
            request.type = material.getType();
            request.setTimeout(1003);
            ProductUsageRequestFactory dispatcher = new ProductUsageRequestFactory(
                    new MaterialsAuthCallback(new CutContentDownloadHandler(material, db), System.currentTimeMillis(), 12));
            if (NetworkTaskDispatcher.hasNetworkPermissions()) {
                dispatcher.dispatch(request);
            } else {
                EditorLog.error("no network permission, template material " + material.e + " not downloaded");
            }
        }
        Timer timer = new Timer("template-download", true);
        timer.schedule(new DownloadProgressTask(ids, task, template, template, null, System.currentTimeMillis()), 0L, 500L);
        return timer;
    }

    private static File templateFile(Context context, String templateId) {
        return new File(new File(context.getFilesDir(), "template"), templateId + ".json");
    }

    /** Saves the template (its properties and its project) as files/template/<id>.json. */
    public static void saveTemplate(TemplateResource template) throws IOException {
        File file = templateFile(HVEEditorLibraryApplication.c_3, template.templateProperty.id);
        File folder = file.getParentFile();
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("can't make " + folder);
        }
        Files.write(file.toPath(), new Gson().toJson(template).getBytes(StandardCharsets.UTF_8));
    }

    /** Loads the saved template and hands it to the template's picker; without one the picker hears of the failure. */
    public static void loadTemplate(Context context, String templateId, LoadCallback callback, Object options) {
        VideoModulePickFragment$b picker = (VideoModulePickFragment$b) callback;
        File file = templateFile(context, templateId);
        try {
            String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            picker.b(new Gson().fromJson(json, TemplateResource.class));
        } catch (IOException | RuntimeException e) {
            EditorLog.error("load template failed: " + e.getMessage());
            picker.c();
        }
    }
}
