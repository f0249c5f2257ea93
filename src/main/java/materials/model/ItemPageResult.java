/*
 * Immutable page of template items with a flag for whether another page follows; the builder only
 * carries the list.
 */
package materials.model;

import java.util.List;

public final class ItemPageResult {
    public final List<TemplateInfo> items;

    public final boolean hasNext;

    public static final class ItemPageBuilder {
        public List<TemplateInfo> items;
    }

    public ItemPageResult(List items, boolean hasNext) {
        this.items = items;
        this.hasNext = hasNext;
    }
}
