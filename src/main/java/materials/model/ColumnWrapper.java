package materials.model;

import java.util.Collections;
import java.util.List;

/**
 * A top column as the material server answers it: its id and name and its child columns.
 */
public final class ColumnWrapper {
    public String columnId;

    public String columnName;

    public List<TypedContent> children;

    public final List<TypedContent> getColumns() {
        return Collections.unmodifiableList(children == null ? Collections.<TypedContent>emptyList() : children);
    }
}
