/*
 * Holds mutable transform and appearance values for an effect; copy builds a new instance filled
 * from this one's values.
 */
package app.render;

import geometry.Vector3;

public class EffectParams {
    public final Vector3 direction = new Vector3(0.0f, 0.0f, 1.0f);
    public float opacity = 1.0f;
    public final Vector3 position = new Vector3(0.0f, 0.0f, 0.0f);
    public float rotation;
    public float scale;
    public float offsetX;
    public float offsetY;
    public float offsetZ;
    public String label;

    /**
     * Copies the direction components into the new instance's own vector instead of sharing it, so
     * later edits to either direction stay independent.
     */
    public EffectParams copy() {
        EffectParams copy = new EffectParams();
        copy.rotation = this.rotation;
        copy.offsetX = this.offsetX;
        copy.offsetY = this.offsetY;
        copy.offsetZ = this.offsetZ;
        copy.scale = this.scale;
        copy.direction.x = this.direction.x;
        copy.direction.y = this.direction.y;
        copy.direction.z = this.direction.z;
        copy.opacity = this.opacity;
        copy.label = this.label;
        return copy;
    }
}
