package render;

import android.opengl.GLES20;
import android.opengl.GLES30;

import app.network.http.GlUtils;

/**
 * The render thread's frame: an offscreen framebuffer of the frame's size that the timeline is drawn
 * into, then copied to the surface being drawn (the display or the encoder's input).
 */
public final class FrameProcessor {
    /** The framebuffer (0 before the first frame) and the colour mode it was made for (-1 for none). */
    public int framebuffer;
    public int colorMode = -1;
    private int width;
    private int height;

    /** Makes the framebuffer ready for the state's size and colour mode and hands it to the state. */
    public final int prepareFrame(RenderState renderState) {
        if (renderState.width <= 0 || renderState.height <= 0) {
            return 0;
        }
        if (framebuffer == 0 || width != renderState.width || height != renderState.height
                || colorMode != renderState.colorMode) {
            if (framebuffer != 0) {
                GlUtils.deleteFramebuffer(framebuffer);
            }
            // 34842 is GL_RGBA16F for HDR, 32856 GL_RGBA8 otherwise.
            framebuffer = GlUtils.createFramebuffer(renderState.width, renderState.height,
                    renderState.colorMode == 1 ? 34842 : 32856);
            width = renderState.width;
            height = renderState.height;
            colorMode = renderState.colorMode;
        }
        renderState.textureId = framebuffer;
        return framebuffer;
    }

    /** The frame's own effects; the timeline's effects are drawn with its lanes, so none are left here. */
    public final void applyEffects(RenderState renderState, boolean hdr) {
    }

    /** Copies the frame to the surface being drawn. */
    public final void renderOutput(RenderState renderState, boolean toEncoder, boolean hdr) {
        if (framebuffer == 0) {
            return;
        }
        GLES30.glBindFramebuffer(GLES30.GL_READ_FRAMEBUFFER, framebuffer);
        GLES30.glBindFramebuffer(GLES30.GL_DRAW_FRAMEBUFFER, 0);
        GLES30.glBlitFramebuffer(0, 0, width, height, 0, 0, width, height, GLES20.GL_COLOR_BUFFER_BIT, GLES20.GL_LINEAR);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }
}
