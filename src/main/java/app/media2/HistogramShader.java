package app.media2;

/**
 * Compute shader that builds a histogram of per-pixel max(R,G,B) of an SDR image, into the same
 * storage buffer layout as HdrHistogramShader.
 */
public final class HistogramShader extends NamedBase {
    private static final String COMPUTE_SHADER = "" +
            "#version 310 es\n" +
            "precision highp float;\n" +
            "precision highp int;\n" +
            "precision highp image2D;\n" +
            "layout(local_size_x = 16, local_size_y = 8) in;\n" +
            "layout (std430, binding = 0) buffer Data {\n" +
            "    int stats[6];\n" +
            "    float m[4];\n" +
            "    float gap[22];\n" +
            "    int histogram[];\n" +
            "} ioData;\n" +
            "layout (rgba16f, binding = 1) coherent uniform readonly image2D inTex;\n" +
            "uniform int binWidth;\n" +
            "uniform int binHeight;\n" +
            "uniform int histogramSize;\n" +
            "void main()\n" +
            "{\n" +
            "    ivec2 uv = ivec2(gl_GlobalInvocationID.xy);\n" +
            "    if ((uv.x < binWidth) && (uv.y < binHeight)) {\n" +
            "        vec4 color = imageLoad(inTex, uv);\n" +
            "        float maxRgb = clamp(max(color.r, max(color.g, color.b)), 0.0, 1.0);\n" +
            "        atomicAdd(ioData.histogram[int(maxRgb * float(histogramSize - 1))], int(1));\n" +
            "    }\n" +
            "}\n";

    public HistogramShader() {
        super(COMPUTE_SHADER);
    }
}
