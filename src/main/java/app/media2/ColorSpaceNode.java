/*
 * Supplies one of two GLSL color steps to the pipeline, chosen by the constructor argument: a
 * BT.2020-to-BT.709 matrix for 0, or an HLG-to-linear luminance conversion for any other value.
 */
package app.media2;

public final class ColorSpaceNode extends EffectBase {
    /**
     * 0 selects the BT.2020-to-BT.709 code; every other value falls to the default branches.
     */
    public final int variant;

    public ColorSpaceNode(int type) {
        this.variant = type;
    }

    @Override
    public final String getName() {
        // GLSL mat3 fills by column, so the nine constants form three columns, and the product is
        // clamped to 0..1. In the default code an input of 0.5 takes the square branch, giving 0.5
        // * 0.5 / 3 ≈ 0.0833. The three channels are then scaled by their luminance raised to 0.2.
        switch (variant) {
            case 0:
                return "vec3 Bt2020ToBt709(vec3 rgb) {\n" +
                        "    const mat3 matrix = mat3(1.660491, -0.124551, -0.018151, -0.587641, 1.132900, -0.100579, -0.072850, -0.008349, 1.118730);\n" +
                        "    return clamp(matrix * rgb, 0.0, 1.0);\n" +
                        "}\n";
            default:
                return "float HLGForward_1000_linear(float value) {\n    const float a = 0.17883277;\n    const float b = 0.28466892;\n    const float c = 0.55991073;\n    float ret = clamp(value, 0.0, 1.0);\n    if (ret <= 0.5) { ret = ret * ret / 3.0; } \n    else { ret = (exp((ret - c) / a) + b) / 12.0; }\n    return ret;\n}\nvec3 HLGForward3_1000_linear(vec3 value) {\n    float r = HLGForward_1000_linear(value.r);\n    float g = HLGForward_1000_linear(value.g);\n    float b = HLGForward_1000_linear(value.b);\n    return vec3(r, g, b);\n}\nvec3 HLGtoLinearLumin1000(vec3 value) {\n    vec3 ret = HLGForward3_1000_linear(value);\n    float y = dot(ret, vec3(0.2627, 0.6780, 0.0593));\n    float yScale = pow(y, 0.2);\n    ret = ret * yScale;\n    ret = clamp(ret, 0.0, 1.0);\n    return ret;\n}\n";
        }
    }

    @Override
    public final String getType() {
        // The two variants report different types, so a chain holding both emits both function
        // sets.
        switch (variant) {
            case 0:
                return "RgbBt2020ToBt709";
            default:
                return "RgbHlg1000ToLinear";
        }
    }

    @Override
    public final String getDescription() {
        // Statement added to main() once per node; it rewrites rgba.rgb in place.
        switch (variant) {
            case 0:
                return "rgba.rgb = Bt2020ToBt709(rgba.rgb);\n";
            default:
                return "rgba.rgb = HLGtoLinearLumin1000(rgba.rgb);\n";
        }
    }
}
