package androidx.media3.cast;

/**
 * The colour picker's listener on the canvas-background panel: b is the panel that gets the colour
 * picked.
 */
public final class c {
    public final Object b;

    public c(Object b) {
        this.b = b;
    }
}
