/*
 * Compute shader that resets an integer storage buffer at binding 0 before a histogram pass. Each
 * invocation writes one element: index 2 gets histogramSize - 1 and every other index gets 0. The
 * caller must dispatch enough 16-wide groups to cover the buffer, and set histogramSize after
 * onLinked has found its location.
 */
package app.media2;

import android.opengl.GLES20;

import app.network.http.GlUtils;

public final class HistogramInitProgram extends NamedBase {
    public int histogramSizeLocation;

    public HistogramInitProgram() {
        // Index 2, labelled a minimum in the shader, starts at the largest bin index, for example
        // 255 when histogramSize is 256.
        super(
                "#version 310 es\n"
                        + "precision highp float;\n"
                        + "precision highp int;\n"
                        + "layout(local_size_x = 16, local_size_y = 1) in;\n"
                        + "layout (std430, binding = 0) buffer Data {\n"
                        + "    int data[]; // 2: minimum_maxrgb_pq\n"
                        + "} outData;\n"
                        + "uniform int histogramSize;\n"
                        + "void main()\n"
                        + "{\n"
                        + "    ivec2 uv = ivec2(gl_GlobalInvocationID.xy);\n"
                        + "    int idx = uv.x;\n"
                        + "    int initValue = (idx == 2) ? (histogramSize - 1) : 0;\n"
                        + "    outData.data[idx] = initValue;\n"
                        + "}\n"
        );
    }

    @Override
    public final void onLinked() {
        histogramSizeLocation = GLES20.glGetUniformLocation(programId, "histogramSize");
        GlUtils.checkLocation(histogramSizeLocation, "histogramSize");
    }
}
