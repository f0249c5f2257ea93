/*
 * Supplies GLSL text for one step of a generated shader: getName returns helper function source,
 * getDescription returns the statement that uses it, and getType returns a tag, each chosen by the
 * constructor's mode.
 */
package app.media2;

/**
 * SDR传输函数反变换代码片段 / SDR inverse transfer snippet.
 * <p>
 * 模式0：将BT.709编码的RGB信号转换为线性光；其他模式：将rgba写入fragColor。
 * Mode 0 converts BT.709-encoded RGB values to linear light;
 * any other mode writes rgba to fragColor.
 */
public final class SdrForwardSnippet extends EffectBase {

    public final int mode;

    public SdrForwardSnippet(int i) {
        super();
        this.mode = i;
    }

    @Override
    public final String getDescription() {
        // Only mode 0 selects the conversion; every other value yields the output step.
        switch (mode) {
            case 0:
                return "rgba.rgb = SDRForward3(rgba.rgb);\n";
            default:
                return "fragColor = rgba;\n";
        }
    }

    @Override
    public final String getName() {
        switch (mode) {
            case 0:
                // Example: e = 0.5 takes the power branch, ((0.599 / 1.099) ≈ 0.545)^(1/0.45) ≈
                // 0.26. e = 0.0405 falls below 0.081 and becomes 0.009.
                return "float SDRForward(float e) {\n" +
                        "    float l = e < 0.081 ? (e / 4.5) : pow((e + 0.099) / 1.099, 1.0 / 0.45);\n" +
                        "    return l;\n" +
                        "}\n" +
                        "vec3 SDRForward3(vec3 rgb) {\n" +
                        "    float r = SDRForward(rgb.r);\n" +
                        "    float g = SDRForward(rgb.g);\n" +
                        "    float b = SDRForward(rgb.b);\n" +
                        "    return vec3(r, g, b);\n" +
                        "}\n";
            default:
                // The output statement calls no helper, so no function source is needed.
                return "";
        }
    }

    @Override
    public final String getType() {
        switch (this.mode) {
            case 0:
                return "RgbSdrForward";
            default:
                return "CommonOutput";
        }
    }
}
