/*
 * Wraps a compute shader that finalises statistics already held in a storage buffer.
 * bindAndDispatch sets the pixel-count and histogram-size uniforms at the locations found in
 * onLinked, binds the buffer at binding 0, and dispatches one group of three invocations, each
 * handling one statistic.
 */
package app.media2;

import android.opengl.GLES20;
import android.opengl.GLES30;

import app.network.http.GlUtils;

public final class HdrHistogramProgram extends NamedBase {
    public int histogramSizeLocation;
    public int totalPixelNumLocation;

    public HdrHistogramProgram() {
        // Invocation 0 divides the stored sum by histogramSize - 1 and by totalPixelNum, applies
        // the PQ curve, and rescales to a bin index rounded by adding 0.5. Invocations 1 and 2
        // walk the histogram down from the maximum bin and up from the minimum bin, subtracting
        // counts until a bin holds at least what remains of a tenth of the pixels. They store that
        // bin as the upper and lower bound.
        super("#version 310 es\nprecision highp float;\nprecision highp int;\nprecision highp image2D;\nlayout(local_size_x = 3, local_size_y = 1) in;\nlayout (std430, binding = 0) buffer Data {\n    int maximum_maxrgb_pixel_num_pq;\n    int maximum_maxrgb_pq;\n    int minimum_maxrgb_pq;\n    int average_maxrgb_pq;\n    int variance_maxrgb_pq_upper;\n    int variance_maxrgb_pq_lower;\n    float m_p;\n    float m_a;\n    float m_p_hdr;\n    float m_a_hdr;\n    float gap[22];\n    int histogram[];\n} ioData;\nuniform int totalPixelNum;\nuniform int histogramSize;\nfloat PQInverse(float value) {\n    const float a1 = (2610.0) / (4096.0 * 4.0);\n    const float a2 = (2523.0 * 128.0) / 4096.0;\n    const float b1 = (3424.0) / 4096.0;\n    const float b2 = (2413.0 *  32.0) / 4096.0;\n    const float b3 = (2392.0 *  32.0) / 4096.0;\n    float tempValue = clamp(value, 0.0, 1.0);\n    tempValue = pow(tempValue, a1);\n    return (pow(((b2 * tempValue + b1) / (1.0 + b3 * tempValue)), a2));\n}\nvoid main()\n{\n    ivec2 uv = ivec2(gl_GlobalInvocationID.xy);\n    int idx = uv.x;\n    if (idx == 0) { // 平均值: 总和求平均，转为非线性, 结果 * (histogramSize - 1)\n        float param = float(histogramSize - 1);\n        ioData.average_maxrgb_pq = int(PQInverse(float(ioData.average_maxrgb_pq) / param / float(totalPixelNum)) * param + 0.5);\n    }\n    if (idx == 1) { // 方差上界\n        int threshold = totalPixelNum / 10;\n        int i = ioData.maximum_maxrgb_pq;\n        for (; i >= 0; i--) {\n            int temp = ioData.histogram[i];\n            if (threshold <= temp) {\n                break;\n            } else {\n                threshold = threshold - temp;\n            }\n        }\n        ioData.variance_maxrgb_pq_upper = i;\n    }\n    if (idx == 2) { // 方差下界\n        int param = histogramSize - 1;\n        int threshold = totalPixelNum / 10;\n        int i = ioData.minimum_maxrgb_pq;\n        for (; i <= param; i++) {\n            int temp = ioData.histogram[i];\n            if (threshold <= temp) {\n                break;\n            } else {\n                threshold = threshold - temp;\n            }\n        }\n        ioData.variance_maxrgb_pq_lower = i;\n    }\n}\n");
    }

    @Override
    public final void onLinked() {
        this.histogramSizeLocation = GLES20.glGetUniformLocation(this.programId, "histogramSize");
        GlUtils.checkLocation(this.histogramSizeLocation, "histogramSize");
        this.totalPixelNumLocation = GLES20.glGetUniformLocation(this.programId, "totalPixelNum");
        GlUtils.checkLocation(this.totalPixelNumLocation, "totalPixelNum");
    }

    /**
     * totalPixelNum is height times width, so 1920 by 1080 gives 2,073,600 and a shader threshold
     * of 207,360. histogramSize comes from originY, and the buffer id from originX, of the given
     * ProjectionParams.
     */
    public final void bindAndDispatch(ProjectionParams projectionParams) {
        GLES20.glUniform1i(this.totalPixelNumLocation, projectionParams.height * projectionParams.width);
        GLES20.glUniform1i(this.histogramSizeLocation, projectionParams.originY);
        GLES30.glBindBufferBase(37074, 0, projectionParams.originX);
        setGroupSize(1, 1);
        dispatch();
    }
}
