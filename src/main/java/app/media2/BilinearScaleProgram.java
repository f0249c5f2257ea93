/*
 * Resamples an image to a new size with a compute shader that does bilinear filtering itself
 * through imageLoad. Each invocation writes one output texel. It maps that texel's centre back
 * into source pixel space, reads the four surrounding source texels from the 8-bit or the 16-bit
 * float input binding, and blends them. onLinked stores the two uniform locations after linking.
 * drawScaled must then run with the program in use: it sets those uniforms, binds the images and
 * dispatches one group per 16x8 output tile.
 */
package app.media2;

import android.opengl.GLES20;
import android.opengl.GLES31;

import app.network.http.GlUtils;

/**
 * Only one of the two input bindings is filled per drawScaled call, chosen by the texture's
 * internal format, and the bits uniform tells the shader which one to read.
 */
public final class BilinearScaleProgram extends ComputeShaderProgram {  // 2 inputs, 1 output
    public int boxSizeLocation;
    public int bitsLocation;

    public BilinearScaleProgram() {
        // The coord line maps an output texel centre to source space. Scaling 1920 wide to 960
        // gives boxSize.x = 2, so id.x 0 maps to 0*2 + 1 - 0.5 = 0.5: posFloor 0 and posFract 0.5,
        // an even mix of source columns 0 and 1.
        super(
                "#version 310 es\n"
                        + "precision highp float;\n"
                        + "precision highp int;\n"
                        + "precision highp image2D;\n"
                        + "layout (local_size_x = 16, local_size_y = 8, local_size_z = 1) in;\n"
                        + "layout(rgba8, binding = 0) readonly uniform image2D inputImage8;\n"
                        + "layout(rgba16f, binding = 1) readonly uniform image2D inputImage16;\n"
                        + "layout(rgba16f, binding = 2) writeonly uniform image2D outputImage;\n"
                        + "uniform vec2 boxSize;\n"
                        + "uniform int bits;\n"
                        + "void main()\n"
                        + "{\n"
                        + "    ivec2 id = ivec2(gl_GlobalInvocationID.xy);\n"
                        + "    vec4 outPix = vec4(0, 0, 0, 0);\n"
                        + "    vec2 idf = vec2(id);\n"
                        + "    vec2 coord = vec2(idf.x * boxSize.x + 0.5 * boxSize.x - 0.5, idf.y * boxSize.y + 0.5 * boxSize.y - 0.5);\n"
                        + "    vec2 posFloor = floor(coord);\n"
                        + "    vec2 posFract = coord - posFloor; \n"
                        + "    ivec2 posFloorI = ivec2(posFloor); \n"
                        + "     vec4 a, b; \n"
                        + "     if (bits == 16) { \n"
                        + "        a = mix(imageLoad(inputImage16, posFloorI + ivec2(0, 0)), imageLoad(inputImage16, posFloorI + ivec2(1, 0)), posFract.x);\n"
                        + "        b = mix(imageLoad(inputImage16, posFloorI + ivec2(0, 1)), imageLoad(inputImage16, posFloorI + ivec2(1, 1)), posFract.x);\n"
                        + "    } else {\n"
                        + "        a = mix(imageLoad(inputImage8, posFloorI + ivec2(0, 0)), imageLoad(inputImage8, posFloorI + ivec2(1, 0)), posFract.x);\n"
                        + "        b = mix(imageLoad(inputImage8, posFloorI + ivec2(0, 1)), imageLoad(inputImage8, posFloorI + ivec2(1, 1)), posFract.x);\n"
                        + "    }\n"
                        + "    outPix = mix(a, b, posFract.y); \n"
                        + "    imageStore(outputImage, id, outPix); \n"
                        + "}\n"
        );
    }

    @Override
    public final void onLinked() {
        boxSizeLocation = GLES20.glGetUniformLocation(programId, "boxSize");
        GlUtils.checkLocation(boxSizeLocation, "boxSize");
        bitsLocation = GLES20.glGetUniformLocation(programId, "bits");
        GlUtils.checkLocation(boxSizeLocation, "bits");
    }

    /**
     * Sets uniforms, binds images and dispatches the scale. The program must be in use,
     * because glUniform writes to the current program.
     */
    public final void drawScaled(int inputId, int width, int height, int fboId, int fboWidth, int fboHeight) {
        int internalFormat = GlUtils.getInternalFormat(inputId);
        // The box size is source pixels per output pixel, for example 1920 / 960 = 2.0; values
        // below 1 upscale.
        float boxWidth = (float) width / (float) fboWidth;
        float boxHeight = (float) height / (float) fboHeight;
        GLES20.glUniform2f(boxSizeLocation, boxWidth, boxHeight);
        // An RGBA16F input goes to binding 1 with bits 16. Every other format is bound at binding
        // 0 as RGBA8, which matches the shader's inputImage8 declaration.
        if (internalFormat == GLES31.GL_RGBA16F) {
            GLES20.glUniform1i(bitsLocation, 16);
            GLES31.glBindImageTexture(1, inputId, 0, false, 0, GLES31.GL_READ_ONLY, GLES31.GL_RGBA16F);
        } else {
            GLES20.glUniform1i(bitsLocation, 8);
            GLES31.glBindImageTexture(0, inputId, 0, false, 0, GLES31.GL_READ_ONLY, GLES31.GL_RGBA8);
        }
        // fboId is bound here as an image texture, not as a framebuffer, and is always written as
        // RGBA16F at binding 2.
        GLES31.glBindImageTexture(2, fboId, 0, false, 0, GLES31.GL_WRITE_ONLY, GLES31.GL_RGBA16F);
        final int groupSizeX = 16;
        final int groupSizeY = 8;
        // This is ceiling division to match the shader's 16x8 local size: a width of 100 gives
        // (100 + 15) / 16 = 7 groups, which cover 112 columns. The last 12 invocations fall
        // outside the output image.
        int groupsWidth = ((fboWidth + groupSizeX - 1) / groupSizeX);
        int groupsHeight = ((fboHeight + groupSizeY - 1) / groupSizeY);
        // The group counts must be set before dispatch, which uses them.
        setGroupSize(groupsWidth, groupsHeight);
        dispatch();
    }
}
