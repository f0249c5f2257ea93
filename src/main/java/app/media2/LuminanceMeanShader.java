/*
 * Holds a single-invocation compute shader that turns the sum in the storage buffer at binding 0
 * into a mean: exp of minus the scaled sum per non-empty pixel. It then clears sum and empty so
 * the next pass starts from zero.
 */
package app.media2;

import android.opengl.GLES20;

import app.network.http.GlUtils;

public final class LuminanceMeanShader extends NamedBase {
    /**
     * Example: sum 40960, totalPixelNum 100, empty 0 gives p = -40960/4096*10/100 = -1, so mean =
     * e^-1, about 0.368.
     */
    private static final String COMPUTE_SHADER = "" +
            "#version 310 es\n" +
            "precision highp float;\n" +
            "precision highp int;\n" +
            "precision highp image2D;\n" +
            "layout(local_size_x = 1, local_size_y = 1, local_size_z = 1) in;\n" +
            "layout (std430, binding = 0) buffer Data {\n" +
            "    uint sum;\n" +
            "    float mean;\n" +
            "    uint empty;\n" +
            "} ioData;\n" +
            "uniform int totalPixelNum;\n" +
            "void main()\n" +
            "{\n" +
            "    float p = -float(ioData.sum) / 4096.0 * 10.0 / (float(totalPixelNum) - float(ioData.empty));\n" +
            "    ioData.mean = exp(p);\n" +
            "    ioData.sum = uint(0);\n" +
            "    ioData.empty = uint(0);\n" +
            "}\n";

    public int totalPixelNumLocation;

    public LuminanceMeanShader() {
        super(COMPUTE_SHADER);
    }

    @Override
    public final void onLinked() {
        totalPixelNumLocation = GLES20.glGetUniformLocation(programId, "totalPixelNum");
        GlUtils.checkLocation(totalPixelNumLocation, "totalPixelNum");
    }
}
