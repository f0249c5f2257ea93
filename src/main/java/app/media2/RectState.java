package app.media2;

/**
 * The texture a video frame streams into (kind, its GL name), the part of it to show (left, top,
 * right, bottom, 0..1), the mirror flags (1 flips that axis) and whether the part changed since
 * the texture coordinates were last built.
 */
public final class RectState {
    public int kind;
    public float left = 0f;
    public float top = 0f;
    public float right = 1f;
    public float bottom = 1f;
    public float mirrorX;
    public float mirrorY;
    public boolean dirty = true;

    public RectState(int kind) {
        this.kind = kind;
    }
}
