/*
 * Empties one material slot in the static SelectionManager lists when its row in a
 * ModulePickSelectAdapter is clicked. Any selected media with the slot's path has its i lowered,
 * and at zero it is announced to a remove listener and dropped. The slot is then cleared, the
 * manager refreshed and every material listener told.
 */
package app.template.listeners;

import android.view.View;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.ui.common.bean.MediaData;
import com.huawei.hms.videoeditor.ui.template.adapter.ModulePickSelectAdapter;
import com.huawei.hms.videoeditor.ui.template.bean.MaterialData;

import selection.SelectionManager;

public final class SelectClickListener implements View.OnClickListener {
    public final ModulePickSelectAdapter adapter;
    public final int position;

    public SelectClickListener(ModulePickSelectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SelectionManager manager = adapter.j;
        int size = SelectionManager.materials.size();
        // Only the upper bound is checked, so a position past the end logs a warning instead of
        // throwing.
        if (position < size) {
            MaterialData material = SelectionManager.materials.get(position);
            material.g = 0;
            String path = material.b_5;
            // find the selected media the material refers to
            int index = -1;
            // The first media whose d equals the path wins. With no match the media list is
            // untouched, but the slot is still cleared.
            for (int i = 0; i < SelectionManager.selectedMedia.size(); i++) {
                if (path.equals(SelectionManager.selectedMedia.get(i).d)) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                MediaData media = SelectionManager.selectedMedia.get(index);
                // The value is floored at zero. An i of 2 becomes 1 and the media stays; an i of 1
                // or 0 becomes 0 and the media is removed.
                media.i = Math.max(media.i - 1, 0);
                // remove the media once its count reaches zero
                if (media.i == 0) {
                    // If p() is true but no primary listener is set, removeListener is used
                    // instead. Either listener is called before removal, so it still sees the
                    // entry in the list.
                    if (media.p() && manager.primaryRemoveListener != null) {
                        manager.primaryRemoveListener.onRemoved(SelectionManager.selectedMedia.get(index));
                    } else if (manager.removeListener != null) {
                        manager.removeListener.onRemoved(SelectionManager.selectedMedia.get(index));
                    }
                    SelectionManager.selectedMedia.remove(index);
                }
            }
            material.b_5 = "";
            SelectionManager.materials.set(position, material);
            manager.refresh();
            for (SelectionManager.MaterialListener listener : SelectionManager.materialListeners) {
                listener.onMaterialChanged(material);
            }
            return;
        }
        EditorLog.warn("IndexOutOfBoundsException");
    }
}
