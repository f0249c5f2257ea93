/*
 * Supplies a GLSL snippet that maps HDR colour to SDR with a Hable curve. getName returns the
 * helper functions, getDescription returns the statement applying them to rgba.rgb, and
 * getParameters registers the two uniforms they read.
 */
package app.media2;

import com.huawei.hms.videoeditor.sdk.effect.scriptable.d.a_2;

import java.util.HashMap;

public final class HableTonemapProgram extends EffectBase {
    @Override
    public final HashMap<String, a_2> getParameters() {
        HashMap<String, a_2> params = this.parameters;
        params.put("luminPeak", TextureTypes.FLOAT_OUTPUT);
        params.put("luminTarget", TextureTypes.FLOAT_DEFAULT);
        return params;
    }

    @Override
    public final String getType() {
        return "RgbHdr2SdrHableMappingForward";
    }

    @Override
    public final String getName() {
        // Scales colour by 10000/luminTarget, so with luminTarget 100 a value of 0.01 becomes 1.0.
        // Only the largest channel goes through the curve, normalised by hable_x(peak), and all
        // channels then share that ratio; all-zero pixels skip the rescale.
        return "uniform float luminPeak;\nuniform float luminTarget;\nfloat hable_x(float v) {\n    const float a = 0.15;\n    const float b = 0.50;\n    const float c = 0.10;\n    const float d = 0.20;\n    const float e = 0.02;\n    const float f = 0.30;\n    return (v * (v * a + b * c) + d * e) / (v * (v * a + b) + d * f) - e / f;\n}\nvec3 HableTonemapping(vec3 value) { \n    vec3 ret = value * 10000.0 / luminTarget;\n    float sig = max(ret.r, max(ret.g, ret.b));\n    float sig_orig = sig;\n    float peak = luminPeak / luminTarget;\n    sig = hable_x(sig) / hable_x(peak);\n    if (sig_orig > 0.0) ret = ret * (sig / sig_orig);\n    return ret;\n}\n";
    }

    @Override
    public final String getDescription() {
        return "rgba.rgb = HableTonemapping(rgba.rgb);\n";
    }
}
