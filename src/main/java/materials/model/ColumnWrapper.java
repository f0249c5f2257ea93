package materials.model;

import java.util.Collections;
import java.util.List;

public final class ColumnWrapper {
    public final List<TypedContent> getColumns() {
        return Collections.unmodifiableList(null);
    }

    public ColumnWrapper() {
        throw null;
    }
}
