/*
 * Transform of one element; defaults are size 100 by 100, a default offset, scale 1 and rotation
 * 0.
 */
package text.layout;

import geometry.Vector2;

public final class TransformState {
    public Vector2 size;
    public Vector2 offset;
    public float scale;
    public float rotation;

    public TransformState() {
        this.size = new Vector2(100.f, 100.f);
        this.offset = new Vector2();
        this.scale = 1.f;
        this.rotation = 0.f;
    }
}
