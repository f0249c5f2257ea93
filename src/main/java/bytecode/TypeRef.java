package bytecode;

/** A JVM type by its sort (1 boolean ... 8 double, 9 array, 10 object, 12 internal). */
public final class TypeRef {
    public final int sort;

    public TypeRef(int sort) {
        this.sort = sort;
    }
}
