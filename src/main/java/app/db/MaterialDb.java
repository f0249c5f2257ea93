package app.db;

import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The editor's material store: the last known copy of each material, keyed by its content id.
 * Every instance reads and writes the same store.
 */
public final class MaterialDb {
    private static final Map<String, MaterialsCutContent> STORE = new ConcurrentHashMap<>();

    /**
     * Stores the content under its id, replacing the copy held before. Content without an id is
     * not stored.
     */
    public void update(MaterialsCutContent content) {
        if (content != null && content.e != null) {
            STORE.put(content.e, content);
        }
    }

    /**
     * The stored copy of the material, or an empty content (no fields set) when none is stored.
     */
    public MaterialsCutContent queryById(String id) {
        MaterialsCutContent content = id == null ? null : STORE.get(id);
        return content != null ? content : new MaterialsCutContent();
    }
}
