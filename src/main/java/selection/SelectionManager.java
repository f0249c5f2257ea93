package selection;

import com.huawei.hms.videoeditor.ui.common.bean.MediaData;
import com.huawei.hms.videoeditor.ui.template.bean.MaterialData;

import java.util.ArrayList;
import java.util.List;

/**
 * The media picked for a template: the template's slots (materials, each with the path put in it),
 * the media picked (each with the number of slots it fills), and who hears of changes.
 */
public final class SelectionManager {
    public static final List<MaterialData> materials = new ArrayList<>();

    public static final List<MediaData> selectedMedia = new ArrayList<>();

    public static final List<MaterialListener> materialListeners = new ArrayList<>();

    /** Told when a video leaves the selection (primary) or any media does. */
    public RemoveListener primaryRemoveListener;

    public RemoveListener removeListener;

    /** The first slot still empty (-1 when all are filled): where the next media picked goes. */
    public int nextSlot = -1;

    public void refresh() {
        nextSlot = -1;
        for (int i = 0; i < materials.size(); i++) {
            String path = materials.get(i).b_5;
            if (path == null || path.isEmpty()) {
                nextSlot = i;
                return;
            }
        }
    }

    public interface RemoveListener {
        void onRemoved(MediaData media);
    }

    public interface MaterialListener {
        void onMaterialChanged(MaterialData material);
    }
}
