package app.media2;

/**
 * Adds, per pixel, -ln(luminance) * 4096 / 10 into the storage buffer's sum and counts black
 * pixels in empty; LuminanceMeanShader turns the two into the mean.
 */
public final class LuminanceHistogramProgram extends NamedBase {
    private static final String COMPUTE_SHADER = "" +
            "#version 310 es\n" +
            "precision highp float;\n" +
            "precision highp int;\n" +
            "precision highp image2D;\n" +
            "layout(local_size_x = 16, local_size_y = 8) in;\n" +
            "layout (std430, binding = 0) buffer Data {\n" +
            "    uint sum;\n" +
            "    float mean;\n" +
            "    uint empty;\n" +
            "} ioData;\n" +
            "layout (rgba16f, binding = 1) uniform readonly image2D inTex;\n" +
            "void main()\n" +
            "{\n" +
            "    ivec2 uv = ivec2(gl_GlobalInvocationID.xy);\n" +
            "    ivec2 size = imageSize(inTex);\n" +
            "    if (uv.x >= size.x || uv.y >= size.y) return;\n" +
            "    vec3 rgb = imageLoad(inTex, uv).rgb;\n" +
            "    float l = dot(rgb, vec3(0.299, 0.587, 0.114));\n" +
            "    if (l <= 0.0) { atomicAdd(ioData.empty, uint(1)); return; }\n" +
            "    atomicAdd(ioData.sum, uint(-log(l) * 4096.0 / 10.0));\n" +
            "}\n";

    /** The shader takes the size from imageSize; -1 makes glUniform1i on them a no-op. */
    public int widthLocation = -1, heightLocation = -1;

    public LuminanceHistogramProgram() {
        super(COMPUTE_SHADER);
    }
}
