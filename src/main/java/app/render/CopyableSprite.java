/*
 * EffectParams subclass with an extra rotationSpeed, whose copy returns a new CopyableSprite
 * carrying this sprite's size, offsets, scale, direction, opacity, label and speed.
 */
package app.render;

public final class CopyableSprite extends EffectParams {
    public float rotationSpeed = 0f;

    @Override
    public final EffectParams copy() {
        CopyableSprite sprite = new CopyableSprite();
        sprite.rotation = this.rotation;
        sprite.offsetX = this.offsetX;
        sprite.offsetY = this.offsetY;
        sprite.offsetZ = this.offsetZ;
        sprite.scale = this.scale;
        // Direction components are written into the new sprite's direction rather than assigning
        // this sprite's vector reference.
        sprite.direction.x = this.direction.x;
        sprite.direction.y = this.direction.y;
        sprite.direction.z = this.direction.z;
        sprite.opacity = this.opacity;
        sprite.label = this.label;
        sprite.rotationSpeed = this.rotationSpeed;
        return sprite;
    }
}
