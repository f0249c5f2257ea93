package materials.model;

public final class TypedContent {
    public int getType() {
        return 0;
    }
}
