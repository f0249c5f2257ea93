/*
 * Immutable page of column contents with a flag for whether another page exists; the builder only
 * carries the list.
 */
package materials.model;

import java.util.List;

public final class ColumnPageResult {
    public final List<ColumnContent> items;

    public final boolean hasNext;

    public static final class ColumnPageBuilder {
        public List<ColumnContent> items;
    }

    public ColumnPageResult(List items, boolean hasNext) {
        this.items = items;
        this.hasNext = hasNext;
    }
}
