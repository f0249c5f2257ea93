/*
 * Builds a histogram of per-pixel maximum colour channel values with a compute shader. Each
 * invocation reads one texel of an rgba16f image, optionally converts it to PQ encoding, and
 * atomically increments the bin chosen by its max(R, G, B) in an integer array held in a shader
 * storage buffer. onLinked caches the four uniform locations after linking. dispatch then uploads
 * values from a ProjectionParams, binds the buffer and image, and launches enough 16x8 workgroups
 * to cover the region.
 */
package app.media2;

import android.opengl.GLES20;
import android.opengl.GLES30;
import android.opengl.GLES31;

import app.network.http.GlUtils;

public final class HdrHistogramShader extends NamedBase {
    /**
     * Locations of the histogramSize, binWidth, binHeight and hlgFlag uniforms; they are valid
     * only after onLinked runs.
     */
    public int histogramSizeLoc, binWidthLoc, binHeightLoc, hlgFlagLoc;

    /**
     * In the shader, hlgFlag 1 decodes HLG, scales by luminance with weights 0.2627, 0.6780 and
     * 0.0593, clamps, scales by 0.1 and PQ-encodes. hlgFlag 2 raises each channel to the power 2.2
     * and scales by 0.1 before PQ encoding. Any other flag uses the texel as is. The header before
     * histogram is six ints, four floats and 22 floats, which is 32 four-byte words under std430,
     * so the bins start at byte 128 of the buffer.
     */
    public HdrHistogramShader() {
        super("""
                #version 310 es
                precision highp float;
                precision highp int;
                precision highp image2D;
                precision mediump iimage2D;
                layout(local_size_x = 16, local_size_y = 8) in;
                layout (std430, binding = 0) buffer Data {
                    int maximum_maxrgb_pixel_num_pq;
                    int maximum_maxrgb_pq;
                    int minimum_maxrgb_pq;
                    int average_maxrgb_pq;
                    int variance_maxrgb_pq_upper;
                    int variance_maxrgb_pq_lower;
                    float m_p;
                    float m_a;
                    float m_p_hdr;
                    float m_a_hdr;
                    float gap[22];
                    int histogram[];
                } ioData;
                layout (rgba16f, binding = 1) coherent uniform readonly image2D inTex;
                uniform int binWidth;
                uniform int binHeight;
                uniform int histogramSize;
                uniform int hlgFlag;
                vec3 PQInverse3(vec3 rgb) {
                    const float a1 = (2610.0) / (4096.0 * 4.0);
                    const float a2 = (2523.0 * 128.0) / 4096.0;
                    const float b1 = (3424.0) / 4096.0;
                    const float b2 = (2413.0 * 32.0) / 4096.0;
                    const float b3 = (2392.0 * 32.0) / 4096.0;
                    vec3 tempValue = clamp(rgb, 0.0, 1.0);
                    tempValue = pow(tempValue, vec3(a1));
                    return (pow(((b2 * tempValue + b1) / (1.0 + b3 * tempValue)), vec3(a2)));
                }
                float HLGForward(float value) {
                    const float a = 0.17883277;
                    const float b = 0.28466892;
                    const float c = 0.55991073;
                    float ret = clamp(value, 0.0, 1.0);
                    if (ret <= 0.5) { ret = ret * ret / 3.0; }\s
                    else { ret = (exp((ret - c) / a) + b) / 12.0; }
                    return ret;
                }
                vec3 HLGForward3(vec3 value) {
                    float r = HLGForward(value.r);
                    float g = HLGForward(value.g);
                    float b = HLGForward(value.b);
                    return vec3(r, g, b);
                }
                vec3 HLGtoLinearLumin1000(vec3 value) {
                    vec3 ret = HLGForward3(value);
                    float y = dot(ret, vec3(0.2627, 0.6780, 0.0593));
                    float yScale = pow(y, 0.2);
                    ret = ret * yScale;
                    ret = clamp(ret, 0.0, 1.0);
                    return ret;
                }
                vec3 HLGtoPQ(vec3 rgb) {
                    vec3 linear = HLGtoLinearLumin1000(rgb);
                    vec3 ret = PQInverse3(linear * 0.1);
                    return ret;
                }
                const float gammaLuminScale = 1000.0 / 10000.0;
                const float gammaValue = 2.2;
                vec3 GammatoPQ(vec3 rgb) {
                    vec3 linear = pow(rgb, vec3(gammaValue)); // gamma forward
                    vec3 ret = PQInverse3(linear * gammaLuminScale);
                    return ret;
                }
                void main() {
                    ivec2 uv = ivec2(gl_GlobalInvocationID.xy);
                    if ((uv.x < binWidth) && (uv.y < binHeight)) {
                        vec4 color = imageLoad(inTex, uv);
                        if (hlgFlag == 1) {
                            color.rgb = HLGtoPQ(color.rgb);
                        }
                        if (hlgFlag == 2) {
                            color.rgb = GammatoPQ(color.rgb);
                        }
                        float maxRgb = max(color.r, max(color.g, color.b));
                        maxRgb = clamp(maxRgb, 0.0, 1.0);
                        int idx = int(maxRgb * float(histogramSize - 1));
                        atomicAdd(ioData.histogram[idx], int(1));
                    }
                }
                """);
    }

    @Override
    public final void onLinked() {
        histogramSizeLoc = GLES20.glGetUniformLocation(programId, "histogramSize");
        GlUtils.checkLocation(histogramSizeLoc, "histogramSize");
        binWidthLoc = GLES20.glGetUniformLocation(programId, "binWidth");
        GlUtils.checkLocation(binWidthLoc, "binWidth");
        binHeightLoc = GLES20.glGetUniformLocation(programId, "binHeight");
        GlUtils.checkLocation(binHeightLoc, "binHeight");
        hlgFlagLoc = GLES20.glGetUniformLocation(programId, "hlgFlag");
        GlUtils.checkLocation(hlgFlagLoc, "hlgFlag");
    }

    public final void dispatch(ProjectionParams input) {
        // histogramSize comes from input.originY, binWidth and binHeight from width and height,
        // and hlgFlag from paddingLeft. The bin is int(maxRgb × (histogramSize − 1)) with maxRgb
        // clamped to 0..1, so with 1024 bins a value of 0.5 goes to bin 511 and 1.0 goes to bin
        // 1023.
        GLES20.glUniform1i(histogramSizeLoc, input.originY);
        GLES20.glUniform1i(binWidthLoc, input.width);
        GLES20.glUniform1i(binHeightLoc, input.height);
        GLES20.glUniform1i(hlgFlagLoc, input.paddingLeft);
        // input.originX names the storage buffer bound at index 0, which is the shader's ioData;
        // input.offsetX is bound as image unit 1, the shader's read-only inTex.
        GLES30.glBindBufferBase(GLES31.GL_SHADER_STORAGE_BUFFER, 0, input.originX);
        GLES31.glBindImageTexture(1, input.offsetX, 0, false, 0, 35000, 34842);
        // Rounds up, so 1920x1080 gives 120x135 groups. A width of 1921 gives 121 columns, and the
        // shader's bounds test skips the extra invocations.
        setGroupSize((input.width + 16 - 1) / 16, (input.height + 8 - 1) / 8);
        dispatch();
    }
}
