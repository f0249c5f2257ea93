package materials.model;

/**
 * A child column of a top column: its id, name and the type of its materials.
 */
public final class TypedContent {
    public String columnId;

    public String columnName;

    public int type;

    public int getType() {
        return type;
    }
}
