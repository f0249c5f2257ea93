/*
 * Turns an HVEWordStyle into TextStyleLayer objects for fill, shadow and outline. Each factory
 * returns null when the color int it reads is 0. Otherwise it sets the layer's weights and passes
 * a color and a derived ktvColor under the names of the fragment shader's uniforms. For shadows it
 * also adds an offset and, when i is non-zero, a blurring shader. colorToHsv derives the second
 * color from the same int.
 */
package text.layout;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.huawei.hms.videoeditor.sdk.bean.HVEWordStyle;

import geometry.Color2;
import geometry.Vector2;

import java.util.ArrayList;

public final class WordStyleConverter {
    /**
     * Layers gathered by callers; the static factories return layers without adding them here.
     */
    public final ArrayList<TextStyleLayer> items;

    public WordStyleConverter() {
        this.items = new ArrayList<>();
    }

    /**
     * Only b is read. Zero gives no layer; any other value gives a layer with full fill weight and
     * shadow weight left at 0.
     */
    @Nullable
    public static TextStyleLayer createFillStyle(HVEWordStyle hveWordStyle) {
        if (hveWordStyle.b == 0) return null;
        TextStyleLayer textStyleLayer = new TextStyleLayer();
        textStyleLayer.fillWeight = 1.0f;
        Color2 fillColor = Color2.fromColorInt(hveWordStyle.b);
        textStyleLayer.parameters.a("color", fillColor);
        Color2 ktvColor =  colorToHsv(hveWordStyle.b);
        textStyleLayer.parameters.a("ktvColor", ktvColor);
        return textStyleLayer;
    }

    /**
     * The largest channel, with ties going to red and then green, picks the layout. That channel's
     * slot gets its average with the previous channel over 510, the next slot gets v, and the one
     * after gets 1. With r 255, g 0, b 51 and alpha 255, red = (255 + 51) / 510 = 0.6, green = v,
     * blue = 1 and alpha = 1.
     */
    public static Color2 colorToHsv(@ColorInt int c) {
        Color2 color = new Color2();
        int r = Color.red(c);
        int g = Color.green(c);
        int b = Color.blue(c);
        float alpha = Color.alpha(c);
        // sum holds the largest channel, not a total.
        int sum = Math.max(r, Math.max(g, b));
        // v is whatever i_2.b returns for the total of the three channels.
        float v = com.huawei.hms.videoeditor.sdk.util.i_2.b(r + g + b, 3060.0F);
        if (r == sum) {
            color.red = (r + b) / (255f * 2f);
            color.green = v;
            color.blue = 1f;
        } else if (g == sum) {
            color.red = 1f;
            color.green = (b + r) / (255f * 2f);
            color.blue = v;
        } else {
            color.red = v;
            color.green = 1f;
            color.blue = (b + g) / (255f * 2f);
        }
        color.alpha = alpha / 255f;

        return color;
    }

    /**
     * Returns null when f is 0. An e above 0 makes a shadow layer with radius e, while 0 or less
     * gives a filled layer with shadow weight 0.
     */
    @Nullable
    public static TextStyleLayer createShadowStyle(HVEWordStyle hveWordStyle) {
        if (hveWordStyle.f == 0) return null;

        TextStyleLayer textStyleLayer = new TextStyleLayer();
        if (hveWordStyle.e > 0) {
            textStyleLayer.shadowWeight = 1.0f;
            textStyleLayer.shadowRadius = hveWordStyle.e;
        } else {
            textStyleLayer.fillWeight = 1.0f;
        }
        // The default shader is swapped for one that averages the atlas alpha over the texel and
        // 16 directions of 4 ring steps, from a quarter to a full blurSize converted through
        // atlasResolution, and divides the sum by 65. This shader colors with color only and reads
        // neither singProgress nor ktvColor. blurSize receives i times n through parameters.b.
        if (hveWordStyle.i != 0) {
            textStyleLayer.fragmentShader = "precision mediump float;"
                + "uniform sampler2D atlas;"
                + "uniform vec2 atlasResolution;"
                + "varying vec2 textureCoordinate;"
                + "varying float opacity;"
                + "uniform vec4 color;"
                + "uniform float blurSize;"
                + "vec4 gaussianBlur(sampler2D inputImageTexture, vec2 uv0) {"
                + "    const float directions = 16.0;"
                + "    const float quality = 4.0;"
                + "    const float TwoPi = 6.28318530718;"
                + "    vec4 color = texture2D(inputImageTexture, uv0);"
                + "    vec2 radius = blurSize / atlasResolution;"
                + "    float angular_step = TwoPi / directions;"
                + "    float radial_step = 1.0 / quality;"
                + "    for (float dir = 0.0; dir < TwoPi; dir += angular_step) {"
                + "        for (float i = 1.0 / quality; i <= 1.0; i += radial_step) {"
                + "            color += texture2D(inputImageTexture, uv0 + vec2(cos(dir), sin(dir)) * radius * i);"
                + "        }"
                + "    }"
                + "    return color / (directions * quality + 1.0);"
                + "}"

                + "void main() {"
                + "    gl_FragColor = color;"
                + "    gl_FragColor.a *= gaussianBlur(atlas, textureCoordinate).a * opacity;"
                + "}";
            textStyleLayer.parameters.b("blurSize", hveWordStyle.i * hveWordStyle.n);
        }
        Color2 color = Color2.fromColorInt(hveWordStyle.f);
        textStyleLayer.parameters.a("color", color);
        Color2 ktvColor =  colorToHsv(hveWordStyle.f);
        textStyleLayer.parameters.a("ktvColor", ktvColor);

        // The offset is g times the cosine and sine of h read as degrees. g 10 with h 0 gives (10,
        // 0), and with h 90 about (0, 10).
        float shadowOffsetX = hveWordStyle.g * (float)Math.cos(Math.toRadians(hveWordStyle.h));
        float shadowOffsetY = hveWordStyle.g * (float)Math.sin(Math.toRadians(hveWordStyle.h));
        textStyleLayer.shadowOffset = new Vector2(shadowOffsetX, shadowOffsetY);
        return textStyleLayer;
    }

    /**
     * Returns null when d is 0. Otherwise shadow weight is 1 and radius is e even when e is 0 or
     * negative, unlike createShadowStyle.
     */
    @Nullable
    public static TextStyleLayer createOutlineStyle(HVEWordStyle hveWordStyle) {
        if (hveWordStyle.d == 0) return null;
        TextStyleLayer textStyleLayer = new TextStyleLayer();
        textStyleLayer.shadowWeight = 1.0f;
        textStyleLayer.shadowRadius = hveWordStyle.e;
        Color2 color = Color2.fromColorInt(hveWordStyle.d);
        textStyleLayer.parameters.a("color", color);
        Color2 ktvColor =  colorToHsv(hveWordStyle.d);
        textStyleLayer.parameters.a("ktvColor", ktvColor);
        return textStyleLayer;
    }
}
