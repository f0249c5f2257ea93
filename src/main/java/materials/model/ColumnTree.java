/*
 * Immutable list of top columns; its nested builder holds only that list.
 */
package materials.model;

import java.util.List;

public final class ColumnTree {
    public final List<ColumnWrapper> columns;

    public static final class ColumnTreeBuilder {
        public List<ColumnWrapper> columns;
    }

    public ColumnTree(List columns) {
        this.columns = columns;
    }
}
