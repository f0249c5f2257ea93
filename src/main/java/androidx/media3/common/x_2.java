package androidx.media3.common;

/**
 * The click owner of a list adapter: b the page that owns the list.
 */
public final class x_2 {
    public final Object b;

    public x_2(Object b) {
        this.b = b;
    }
}
