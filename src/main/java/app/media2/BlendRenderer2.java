/*
 * Composites a temporary copy of a framebuffer's pixels with the texture attached to another
 * framebuffer, using a GLSL blend expression chosen by the Transform's blendMode. The quad is
 * drawn with the Transform's opacity and matrix. When the Transform's mode differs from the one
 * the current BlendShader was built for, draw deletes that program and builds a new one. Each draw
 * creates the copy texture and deletes it before returning, leaving GL bindings and blend state
 * reset.
 */
package app.media2;

import android.opengl.GLES10;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.opengl.Matrix;

import app.preload.FrameTarget;
import app.util3.CommonUtils;
import app.network.http.GlUtils;
import render.Renderer;

/**
* Blends previous content into current framebuffer
*/
public final class BlendRenderer2 extends TextureQuad {
    /**
     * Reused on every draw so no matrices are allocated per frame; mvpMatrix holds the
     * orthographic projection times the transform matrix.
     */
    public final float[] projectionMatrix = new float[16];
    public final float[] mvpMatrix = new float[16];

    /**
     * Blend mode the current program was built for; draw compares it with transform2.blendMode to
     * decide whether to rebuild.
     */
    public int blendMode;

    public final Transform transform2;
    public BlendShader program;

    /**
     * Both are set inside draw: baseTexture is the texture attached to frameTarget.framebuffer,
     * overlayTexture a copy that is deleted before draw returns.
     */
    public int baseTexture;
    public int overlayTexture;

    /**
     * Builds the shader for the transform's starting blend mode and records that mode for the
     * later comparison.
     */
    public BlendRenderer2(Transform transform2) {
        super();

        blendMode = transform2.blendMode;
        program = new BlendShader(BlendRenderer2.blendFunctionOf(blendMode));

        this.transform2 = transform2;
    }

    public final void draw(FrameTarget frameTarget, Renderer renderer) {
        int width = frameTarget.width;
        int height = frameTarget.height;
        int frameBuffer = frameTarget.framebuffer;

        if(!isValidSize(width, height)){
            CommonUtils.logIntPair(width, "width and height should not null, but width is :", height, "\t height is: ");
            return;
        }

        // Framebuffer 0 is the default framebuffer, which has no texture attachment to read back
        // as the base.
        if (frameBuffer == 0) return;

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer);

        // get frame buffer bound texture
        int[] tmp = new int[1];
        // Reads the name of the texture bound to color attachment 0; it becomes the base sampler
        // input.
        GLES20.glGetFramebufferAttachmentParameteriv(GLES20.GL_FRAMEBUFFER,
                GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_FRAMEBUFFER_ATTACHMENT_OBJECT_NAME, tmp, 0);

        baseTexture = tmp[0];

        // A frameTarget.scale of 1 selects a half-float RGBA16F copy; any other scale selects
        // RGBA8.
        overlayTexture = GlUtils.createTexture(width, height,
                frameTarget.scale == 1 ? GLES30.GL_RGBA16F : GLES30.GL_RGBA8);

        // glCopyTexSubImage2D reads from the bound framebuffer, so this width-by-height region of
        // the framebuffer named by frameTarget.textureId goes into the overlay. The binding stays
        // in place, so the quad is drawn into it as well.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameTarget.textureId);

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, overlayTexture);
        GLES20.glCopyTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, 0, 0, width, height);

        // The viewport follows the renderer's size, not frameTarget's, so the two must match for a
        // one-to-one mapping.
        GLES20.glViewport(0, 0, renderer.width, renderer.height);

        // The old program is deleted and its id zeroed before a BlendShader is built for the new
        // expression.
        boolean blendChanged = blendMode != transform2.blendMode;
        if (blendChanged) {
            blendMode = transform2.blendMode;
            GLES20.glDeleteProgram(program.programId);
            program.programId = 0;
            program = new BlendShader(blendFunctionOf(blendMode));
        }

        program.use();

        // The shader output is alpha-blended over what the bound framebuffer already holds.
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        // The overlay goes on texture unit 1 and the base on unit 0; each unit number is written
        // to its sampler uniform.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, overlayTexture);
        GLES20.glUniform1i(program.mainTexLocation, 1);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, baseTexture);
        GLES20.glUniform1i(program.baseTexLocation, 0);

        GLES20.glUniform1f(program.alphaLocation, transform2.opacity);

        // The orthographic projection maps 0..width and 0..height to clip space. For example, with
        // width 1920, x = 960 lands at clip x 0. The transform's scale, rotation and translation
        // are applied to the vertices before the projection.
        Matrix.orthoM(projectionMatrix, 0, 0, width, 0, height, -1, 1);
        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, transform2.getMatrix(), 0);

        GLES20.glUniformMatrix4fv(program.mvpLocation, 1, false, mvpMatrix, 0);

        GlUtils.checkGlError("glUniformMatrix4fv");

        int positionLocation = program.getAttribLocation("aPosition");
        // Both attributes use the bufferSize stride and the vertex and texture-coordinate buffers
        // inherited from TextureQuad.
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, bufferSize, vertexBuffer);
        GLES20.glEnableVertexAttribArray(positionLocation);
        int textureCoordLocation = program.getAttribLocation("aTextureCoord");
        GLES20.glVertexAttribPointer(textureCoordLocation, 2, GLES20.GL_FLOAT, false, bufferSize, texCoordBuffer);
        GLES20.glEnableVertexAttribArray(textureCoordLocation);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, vertexCount);
        GlUtils.checkGlError("draw");
        // Resets attribute arrays, texture binding, active unit, program and blend state, so later
        // GL code starts from defaults.
        GLES20.glDisableVertexAttribArray(positionLocation);
        GLES20.glDisableVertexAttribArray(textureCoordLocation);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES10.glActiveTexture(GLES10.GL_TEXTURE0);
        GLES20.glUseProgram(0);
        GLES20.glDisable(GLES20.GL_BLEND);

        // The copy exists only for this call, so one texture is created and freed per draw.
        GlUtils.deleteTexture(overlayTexture);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    /**
     * Returns a GLSL expression over base and blend. Modes 1 to 10 are lighten, darken, multiply,
     * screen, overlay, soft light, hard light, color dodge, color burn and linear burn. Mode 0 or
     * any unknown value returns the blend value alone. For example, mode 3 with base 0.5 and blend
     * 0.4 gives 0.2.
     */
    public static String blendFunctionOf(int mode) {
        switch (mode) {
            case 1:
                return "max(blend, base)";
            case 2:
                return "min(blend, base)";
            case 3:
                return "(base * blend)";
            case 4:
                return "(1.0 - ((1.0 - base) * (1.0 - blend)))";
            case 5:
                return "(base < 0.5 ? (2.0 * base * blend) : (1.0 - 2.0 * (1.0 - base) * (1.0 - blend))) ";
            case 6:
                return "((blend < 0.5) ? (2.0 * base * blend + base * base * (1.0 - 2.0 * blend)) : (sqrt(base) * (2.0 * blend - 1.0) + 2.0 * base * (1.0 - blend)))";
            case 7:
                return "(blend < 0.5 ? (2.0 * blend * base) : (1.0 - 2.0 * (1.0 - blend) * (1.0 - base))) ";
            case 8:
                // Color dodge returns blend where it equals 1.0, so the expression never divides
                // by zero; color burn below does the same where blend is 0.0.
                return "((blend == 1.0) ? blend : min(base / (1.0 - blend), 1.0))";
            case 9:
                return "((blend == 0.0) ? blend : max((1.0 - ((1.0 - base) / blend)), 0.0))";
            case 10:
                return "max(base + blend - 1.0, 0.0)";
            default:
                return "blend";
        }
    }
}
