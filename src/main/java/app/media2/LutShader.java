/*
 * Builds a compute program that fills a one-row tone curve image from a mean value that an earlier
 * pass left in storage buffer 0. The caller sets lutSize, binds the buffer and the image, and
 * dispatches one 16-wide group per 16 entries.
 */
package app.media2;

import android.opengl.GLES20;
import app.network.http.GlUtils;

public final class LutShader extends ComputeProgram {
    public int lutSizeLocation;

    /**
     * Each invocation maps its x to y = x / (lutSize - 1), converts y to CIE lightness scaled by
     * 0.01, and stores y raised to a power that grows with that lightness and the mean. For
     * lutSize 256 and x 255, y and the lightness are both 1, so that entry is 1 whatever the mean.
     */
    public LutShader() {
        super("""
                #version 310 es
                precision highp float;
                precision highp int;
                precision highp image2D;
                layout(local_size_x = 16, local_size_y = 1) in;
                layout (std430, binding = 0) buffer Data {
                    uint sum;
                    float mean;
                } ioData;
                layout (rgba16f, binding = 1) coherent uniform writeonly image2D outLut;
                uniform int lutSize;
                float xyz2Lab(float value) {
                    float ret = value > 0.008856 ? (116.0 * pow(value, 0.333333) - 16.0) : (903.3 * value);
                    return ret * 0.01;
                }
                void main()
                {
                    float mean = ioData.mean;
                    ivec2 uv = ivec2(gl_GlobalInvocationID.xy);
                    float yxyz = float(uv.x) / float(lutSize - 1);
                    float lab = xyz2Lab(yxyz);
                    float power = 1.0 + 0.3 * mean + 0.5 * pow(abs(lab - 1.0 + mean), 4.0) + 0.9 * lab;
                    // float power = 1.0 + (0.2 + 0.4 * pow(lab - 1.0 + mean, 4.0)) * mean + 0.95 * lab;
                    float yitmo = pow(yxyz, power);
                    imageStore(outLut, uv, vec4(yitmo));
                }
                """
        );
    }

    @Override
    public final void onLinked() {
        this.lutSizeLocation = GLES20.glGetUniformLocation(programId, "lutSize");
        // Checks that the linked program exposes lutSize, since the caller sets it before each
        // dispatch.
        GlUtils.checkLocation(lutSizeLocation, "lutSize");
    }
}
