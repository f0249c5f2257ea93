/*
 * Supplies the GLSL that converts SDR color to HDR through a one-row curve texture, plus the two
 * uniforms that texture needs. The pipeline adds the functions and uniforms once per type and the
 * getDescription call once per node in main(), replacing rgba with the mapped color.
 */
package app.media2;

import java.util.HashMap;

/**
 * Maps SDR colors to HDR through a luminance curve lookup.
 */
public final class SdrToHdrNode extends EffectBase {
    @Override
    public final HashMap<String, com.huawei.hms.videoeditor.sdk.effect.scriptable.d.a_2> getParameters() {
        // Puts two entries into the inherited parameters map and returns that same map, so
        // repeated calls overwrite the same keys.
        HashMap<String, com.huawei.hms.videoeditor.sdk.effect.scriptable.d.a_2> params = parameters;
        params.put("curve", TextureTypes.DEFAULT_INPUT);
        params.put("curveSize", TextureTypes.FLOAT_INPUT);
        return params;
    }

    @Override
    public final String getType() {
        return "RgbSdr2HdrMappingForward";
    }

    @Override
    public final String getName() {
        // The sRGB EOTF linearizes each channel, BT.709 weights give luminance, and that luminance
        // indexes the curve. mix keeps the index on texel centers: with curveSize 256, luminance 0
        // reads 0.5/256 and luminance 1 reads 255.5/256. Fully transparent pixels return
        // unchanged, and zero luminance returns gray at the curve value. Otherwise red and blue
        // scale by curve over luminance, and green is derived from those results.
        return "uniform sampler2D curve;\n" +
                "uniform float curveSize;\n" +
                "float sdrEOTF_sdr2hdr(float e) {\n" +
                "    float l = e < 0.04045 ? (e / 12.92) : pow((e + 0.055) / 1.055, 2.4);\n" +
                "    return l;\n" +
                "}\n" +
                "vec3 sdrEOTF3_sdr2hdr(vec3 e) {\n" +
                "    float r = sdrEOTF_sdr2hdr(e.r);\n" +
                "    float g = sdrEOTF_sdr2hdr(e.g);\n" +
                "    float b = sdrEOTF_sdr2hdr(e.b);\n" +
                "    return vec3(r, g, b);\n" +
                "}\n" +
                "vec4 Sdr2HdrLutMappingForward(in sampler2D lut, float lutSize, vec4 sdrColor) {\n" +
                "    if (sdrColor.a <= 0.0) {return sdrColor;}\n" +
                "    vec3 ceotf = sdrEOTF3_sdr2hdr(sdrColor.rgb);\n" +
                "    float yxyz = dot(ceotf, vec3(0.2126, 0.7152, 0.0722));\n" +
                "    float idxU = mix(0.5 / lutSize, (lutSize - 0.5) / lutSize, yxyz);\n" +
                "    float yitmo = texture(lut, vec2(idxU, 0.5)).r;\n" +
                "    if (yxyz == 0.0) {return vec4(vec3(yitmo), sdrColor.a);}\n" +
                "    float r = yitmo * ceotf.r / yxyz;\n" +
                "    float b = yitmo * ceotf.b / yxyz;\n" +
                "    float g = dot(vec3(1.3982, -0.2973, -0.1010), vec3(yitmo, r, b));\n" +
                "    return vec4(vec3(r, g, b), sdrColor.a);\n" +
                "}\n";
    }

    @Override
    public final String getDescription() {
        return "rgba = Sdr2HdrLutMappingForward(curve, curveSize, rgba);\n";
    }
}
