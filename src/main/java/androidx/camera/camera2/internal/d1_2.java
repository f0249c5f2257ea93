package androidx.camera.camera2.internal;

/**
 * What a sky and water detection hands its result to: the picture asked about (a) and the clips
 * screen's callback (b).
 */
public final class d1_2 {
    public final Object a;
    public final Object b;

    public d1_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
