package app.media2;

import android.opengl.GLES20;

import app.network.http.GlUtils;

/**
 * One invocation per histogram bin (HdrHistogramShader's storage buffer layout): records the
 * highest and lowest non-empty bin and adds bin * count into average_maxrgb_pq, which
 * HdrHistogramProgram then turns into the average. Dispatch ceil(histogramSize/16) groups.
 */
public final class HistogramShader extends NamedBase {
    private static final String COMPUTE_SHADER = "" +
            "#version 310 es\n" +
            "precision highp float;\n" +
            "precision highp int;\n" +
            "layout(local_size_x = 16, local_size_y = 1) in;\n" +
            "layout (std430, binding = 0) buffer Data {\n" +
            "    int stats[6];\n" +
            "    float m[4];\n" +
            "    float gap[22];\n" +
            "    int histogram[];\n" +
            "} ioData;\n" +
            "uniform int histogramSize;\n" +
            "void main()\n" +
            "{\n" +
            "    int idx = int(gl_GlobalInvocationID.x);\n" +
            "    if (idx >= histogramSize) return;\n" +
            "    int count = ioData.histogram[idx];\n" +
            "    if (count == 0) return;\n" +
            "    atomicMax(ioData.stats[1], idx);\n" +
            "    atomicMin(ioData.stats[2], idx);\n" +
            "    atomicAdd(ioData.stats[3], idx * count);\n" +
            "}\n";

    public int sizeLocation;

    public HistogramShader() {
        super(COMPUTE_SHADER);
    }

    @Override
    public final void onLinked() {
        sizeLocation = GLES20.glGetUniformLocation(programId, "histogramSize");
        GlUtils.checkLocation(sizeLocation, "histogramSize");
    }
}
