/*
 * Per-frame drawing target shared by the draw calls of one render pass. Width, height, texture id
 * and count are fixed from the RenderState. Framebuffer and target size are set together by
 * setTarget, and they, orientation, rotation, sourceRotation and scale (which starts at 1) are
 * rewritten as drawing proceeds.
 */
package app.preload;

public final class FrameTarget {
    public int framebuffer;
    public final int height;
    public int orientation;
    public int rotation;
    public int scale = 1;
    public int sourceRotation;
    public final int textureCount;
    public final int textureId;
    public int targetHeight;
    public int targetWidth;
    public final int width;

    public FrameTarget(int width, int height, int textureId, int textureCount) {
        this.width = width;
        this.height = height;
        this.textureId = textureId;
        this.textureCount = textureCount;
    }

    public final void setTarget(int framebuffer, int targetWidth, int targetHeight) {
        this.framebuffer = framebuffer;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
    }

    public final int getOrientation() {
        return this.orientation;
    }

    public final int getRotation() {
        return this.rotation;
    }
}
