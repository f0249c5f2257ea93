package content;

import java.util.List;

/**
 * One entry of a sound material list: its id, name and the entries under it (null for none).
 */
public final class ContentItem {
    public String id;
    public String name;
    public List<ContentItem> children;
}
