/*
 * Supplies, under the type DefinePassthroughData, shader declarations of rgba as a zero vec4 and
 * luminance as 100.0.
 */
package app.media2;

// DataSnippet for passthrough effect
public final class PassthroughDataSnippet extends EffectBase {
    @Override
    public final String getType() {
        return "DefinePassthroughData";
    }

    @Override
    public final String getName() {
        return "vec4 rgba = vec4(0.0);\n" +
               "float luminance = 100.0;\n";
    }
}
