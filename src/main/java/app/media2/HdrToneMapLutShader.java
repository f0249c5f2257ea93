/*
 * Runs a compute shader that derives tone-curve parameters from luminance statistics already in a
 * shader storage buffer. It reads the maximum, average and variance fields, computes m_p and m_a,
 * and writes them back into the same buffer. onLinked resolves the four uniform handles after
 * linking. bindUniforms then uploads luminance limits and histogramSize, binds the buffer at
 * binding 0 and dispatches one or two invocations; it needs this program current, because
 * glUniform writes to the current program.
 */
package app.media2;

import android.opengl.GLES20;
import android.opengl.GLES30;
import android.opengl.GLES31;

import app.network.http.GlUtils;

/**
 * The std430 Data block must match whatever filled the buffer: six ints, then the floats m_p, m_a,
 * m_p_hdr and m_a_hdr, 22 padding floats and the histogram array. Only the maximum, average and
 * both variance ints are read, and the histogram itself is never touched.
 */
public final class HdrToneMapLutShader extends NamedBase {
    public int maxDisplayMasteringLuminanceHandle;
    public int maxDisplayLuminanceHandle;
    public int histogramSizeHandle;
    /**
     * bindUniforms sets this to 0 on every call.
     */
    public int lutTargetHandle;

    /**
     * Invocation 0 with lutTarget 0 takes the SDR constants, and every other case takes the HDR
     * ones; index 0 writes m_p and m_a, any other index writes the _hdr pair. Luminance uniforms
     * are clamped to 0-10000, divided by 10000 and passed through PQInverse, which maps 1.0 to
     * 1.0. max_lum is 0.2·maximum + 0.8·average + 0.4·variance, with variance floored at 0. It is
     * clamped between 0.5081 and the mastering PQ value, then raised to at least the display PQ
     * value.
     */
    public HdrToneMapLutShader() {
        // Statistics are divided by histogramSize - 1: with size 1024 and an average of 358, avgL
        // is about 0.35. For SDR, w0 is (0.35-0.1)/0.5 = 0.5 and m_p starts at mix(6.0, 3.5, 0.5)
        // = 4.75. It then gains mix(0.3, 0.6, w1), where w1 places max_lum between 0.67 and 0.75.
        // Finally, m_a is the display PQ value divided by (m_p·L/((m_p-1)·L+1))^2.4, with L =
        // max_lum.
        super("#version 310 es\n" +
                "precision highp float;\n" +
                "precision highp int;\n" +
                "precision highp image2D;\n" +
                "layout(local_size_x = 1, local_size_y = 1) in;\n" +
                "layout (std430, binding = 0) buffer Data {\n" +
                "    int maximum_maxrgb_pixel_num_pq;\n" +
                "    int maximum_maxrgb_pq;\n" +
                "    int minimum_maxrgb_pq;\n" +
                "    int average_maxrgb_pq;\n" +
                "    int variance_maxrgb_pq_upper;\n" +
                "    int variance_maxrgb_pq_lower;\n" +
                "    float m_p;\n" +
                "    float m_a;\n" +
                "    float m_p_hdr;\n" +
                "    float m_a_hdr;\n" +
                "    float gap[22];\n" +
                "    int histogram[];\n" +
                "} ioData;\n" +
                "uniform int maxDisplayMasteringLuminance;\n" +
                "uniform int maxDisplayLuminance;\n" +
                "uniform int histogramSize;\n" +
                "uniform int lutTarget; // 0-sdr 1-hdr\n" +
                "float PQInverse(float value) {\n" +
                "    const float a1 = (2610.0) / (4096.0 * 4.0);\n" +
                "    const float a2 = (2523.0 * 128.0) / 4096.0;\n" +
                "    const float b1 = (3424.0) / 4096.0;\n" +
                "    const float b2 = (2413.0 *  32.0) / 4096.0;\n" +
                "    const float b3 = (2392.0 *  32.0) / 4096.0;\n" +
                "    float tempValue = clamp(value, 0.0, 1.0);\n" +
                "    tempValue = pow(tempValue, a1);\n" +
                "    return (pow(((b2 * tempValue + b1) / (1.0 + b3 * tempValue)), a2));\n" +
                "}\n" +
                "const float pValueH0Sdr = 3.5;\n" +
                "const float pValueL0Sdr = 6.0;\n" +
                "const float tph0Sdr = 0.6;\n" +
                "const float tpl0Sdr = 0.1;\n" +
                "const float pDeltaH1Sdr = 0.6;\n" +
                "const float pDeltaL1Sdr = 0.3;\n" +
                "const float tph1Sdr = 0.75;\n" +
                "const float tpl1Sdr = 0.67;\n" +
                "const float pValueH0Hdr = 3.5;\n" +
                "const float pValueL0Hdr = 4.0;\n" +
                "const float tph0Hdr = 0.6;\n" +
                "const float tpl0Hdr = 0.3;\n" +
                "const float pDeltaH1Hdr = 0.6;\n" +
                "const float pDeltaL1Hdr = 0.0;\n" +
                "const float tph1Hdr = 0.9;\n" +
                "const float tpl1Hdr = 0.75;\n" +
                "const float a = 0.4;\n" +
                "const float b = 0.2;\n" +
                "const float minDisplay = 0.5081;\n" +
                "const float minDisplayPq = 0.0;\n" +
                "const float m_m = 2.4;\n" +
                "const float m_n = 1.0;\n" +
                "const float k1 = 1.0;\n" +
                "const float k2 = 1.0;\n" +
                "const float k3 = 1.0;\n" +
                "void main()\n" +
                "{\n" +
                "    float pValueH0, pValueL0, tph0, tpl0, pDeltaH1, pDeltaL1, tph1, tpl1;\n" +
                "    ivec2 uv = ivec2(gl_GlobalInvocationID.xy);\n" +
                "    int idx = uv.x;\n" +
                "    if (idx == 0 && lutTarget == 0) { // sdr\n" +
                "        pValueH0 = pValueH0Sdr; pValueL0 = pValueL0Sdr; tph0 = tph0Sdr; tpl0 = tpl0Sdr;\n" +
                "        pDeltaH1 = pDeltaH1Sdr; pDeltaL1 = pDeltaL1Sdr; tph1 = tph1Sdr; tpl1 = tpl1Sdr;\n" +
                "    } else { // hdr\n" +
                "        pValueH0 = pValueH0Hdr; pValueL0 = pValueL0Hdr; tph0 = tph0Hdr; tpl0 = tpl0Hdr;\n" +
                "        pDeltaH1 = pDeltaH1Hdr; pDeltaL1 = pDeltaL1Hdr; tph1 = tph1Hdr; tpl1 = tpl1Hdr;\n" +
                "    }\n" +
                "    float param = float(histogramSize - 1);\n" +
                "    // 初算m_p\n" +
                "    float avgL = float(ioData.average_maxrgb_pq) / param;\n" +
                "    avgL = clamp(avgL, tpl0, tph0);\n" +
                "    float w0 = (avgL - tpl0) / (tph0 - tpl0);\n" +
                "    float m_p = mix(pValueL0, pValueH0, w0);\n" +
                "    // 矫正max_lum\n" +
                "    float maxMasterDisplayPq = float(clamp(maxDisplayMasteringLuminance, 0, 10000)) / 10000.0;\n" +
                "    float maxDisplayPq = float(clamp(maxDisplayLuminance, 0, 10000)) / 10000.0;\n" +
                "    maxMasterDisplayPq = PQInverse(maxMasterDisplayPq);\n" +
                "    maxDisplayPq = PQInverse(maxDisplayPq);\n" +
                "    float maximum_maxrgb = float(ioData.maximum_maxrgb_pq) / param;\n" +
                "    float average_maxrgb = float(ioData.average_maxrgb_pq) / param;\n" +
                "    float variance_maxrgb = float(ioData.variance_maxrgb_pq_upper - ioData.variance_maxrgb_pq_lower) / param;\n" +
                "    variance_maxrgb = max(variance_maxrgb, 0.0);\n" +
                "    float max1 = b * maximum_maxrgb + a * 2.0 * average_maxrgb + (1.0 - a - b) * variance_maxrgb;\n" +
                "    float max_lum = clamp(max1, minDisplay, maxMasterDisplayPq);\n" +
                "    max_lum = max(max_lum, maxDisplayPq);\n" +
                "    // 更新m_p\n" +
                "    float w1 = clamp((max_lum - tpl1) / (tph1 - tpl1), 0.0, 1.0);\n" +
                "    m_p = m_p + mix(pDeltaL1, pDeltaH1, w1);\n" +
                "    // 计算m_a\n" +
                "    float lmn = pow(max_lum, m_n);\n" +
                "    float fl = pow((m_p * lmn) / ((k1 * m_p - k2) * lmn + k3), m_m);\n" +
                "    float m_a = (maxDisplayPq - minDisplayPq) / fl;\n" +
                "    if (idx == 0) { // sdr\n" +
                "        ioData.m_a = m_a; ioData.m_p = m_p;\n" +
                "    } else { // hdr\n" +
                "        ioData.m_a_hdr = m_a; ioData.m_p_hdr = m_p;\n" +
                "    }\n" +
                "}\n");
    }

    /**
     * Each location is read from the linked programId and passed with its name to
     * GlUtils.checkLocation.
     */
    @Override
    public final void onLinked() {
        histogramSizeHandle = GLES20.glGetUniformLocation(programId, "histogramSize");
        GlUtils.checkLocation(histogramSizeHandle, "histogramSize");
        maxDisplayMasteringLuminanceHandle = GLES20.glGetUniformLocation(programId, "maxDisplayMasteringLuminance");
        GlUtils.checkLocation(maxDisplayMasteringLuminanceHandle, "maxDisplayMasteringLuminance");
        maxDisplayLuminanceHandle = GLES20.glGetUniformLocation(programId, "maxDisplayLuminance");
        GlUtils.checkLocation(maxDisplayLuminanceHandle, "maxDisplayLuminance");
        lutTargetHandle = GLES20.glGetUniformLocation(programId, "lutTarget");
        GlUtils.checkLocation(lutTargetHandle, "lutTarget");
    }

    public final void bindUniforms(ProjectionParams mProjectionParams) {
        // maxLuminance feeds the mastering limit and referenceLuminance the display limit, both on
        // the shader's 0-10000 scale.
        GLES20.glUniform1i(maxDisplayMasteringLuminanceHandle, mProjectionParams.maxLuminance);
        GLES20.glUniform1i(maxDisplayLuminanceHandle, mProjectionParams.referenceLuminance);
        // originY becomes histogramSize, the divisor base for every statistic; originX, below, is
        // the buffer name bound at binding 0 to match the shader block.
        GLES20.glUniform1i(histogramSizeHandle, mProjectionParams.originY);
        // Always 0, so invocation 0 uses the SDR constants and invocation 1 the HDR ones.
        GLES20.glUniform1i(lutTargetHandle, 0);
        // Bind the storage buffer to binding point 0
        GLES30.glBindBufferBase(GLES31.GL_SHADER_STORAGE_BUFFER, 0, mProjectionParams.originX);
        // Calculate workgroup count
        int groupCountX = mProjectionParams.paddingTop == 0 ? 1 : 2;
        // The shader reads only the x index, so y stays 1. With a local size of 1, paddingTop 0
        // gives one invocation that fills only the SDR fields; any other value gives two, adding
        // the HDR fields.
        int groupCountY = 1;
        setGroupSize(groupCountX, groupCountY);
        dispatch();
    }
}
