/*
 * Requests the top-level column tree for a single material id and passes its columns to the public
 * listener. loadMaterial wraps the id in a one-element list request. Fresh and cached results both
 * go to handleResult, while a failed request reports error code 0. Nothing is requested while no
 * listener is set.
 */
package materials;

import com.huawei.hms.videoeditor.sdk.materials.network.exception.MaterialsException;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import materials.model.ColumnTree;
import materials.model.ColumnWrapper;
import materials.model.MaterialsCallback;
import materials.model.MaterialsRequests;

import app.common.ListRequest;

public final class MaterialsLoader {
    public MaterialsLoadListener listener;

    public final void loadMaterial(String materialId) {
        if (listener == null) {
            return;
        }
        // The request takes a list of ids, so the single id is wrapped in a one-element list.
        ArrayList<String> contentIds = new ArrayList<>();
        contentIds.add(materialId);
        MaterialsRequests.getTopColumnById(new ListRequest(contentIds), new MaterialsCallback() {
            @Override
            public final void onSuccess(Object o) {
                ColumnTree result = (ColumnTree) o;
                handleResult(MaterialsLoader.this, result, materialId);
            }

            @Override
            public final void onFailure(MaterialsException exception) {
                // The failure is reported as code 0 without logging the exception.
                listener.onError(0);
            }

            @Override
            public final void onCacheHit(Object o) {
                // A cached tree takes the same path as a fresh one.
                ColumnTree result = (ColumnTree) o;
                handleResult(MaterialsLoader.this, result, materialId);
            }
        });
    }

    /**
     * A null listener drops the result. A non-empty column list goes to onLoaded; an empty one logs
     * its size and reports code 1.
     */
    public static void handleResult(MaterialsLoader loader, ColumnTree result, String materialId) {
        if (loader.listener != null) {
            List<ColumnWrapper> wrappers = result.columns;
            if (!wrappers.isEmpty()) {
                // The columns are copied into a new list, so the listener gets a list separate
                // from result.columns.
                Iterator<ColumnWrapper> iterator = wrappers.iterator();
                ArrayList<ColumnWrapper> items = new ArrayList<>();
                while (iterator.hasNext()) {
                    items.add(iterator.next());
                }
                loader.listener.onLoaded(items);
                return;
            }
            EditorLog.info("materialsCutContents:" + wrappers.size());
            loader.listener.onError(1);
        }
    }
}
