// Stands in for the Huawei Video Editor SDK's GlyphInfo: one laid-out glyph (a its code points, b
// its kind: 0 text, 1 symbol, c its atlas key).
package com.huawei.hms.videoeditor.sdk.effect.scriptable.text;

public class GlyphInfo {
    public int[] a;
    public int b;
    public String c;

    public GlyphInfo(int[] codePoints, int kind, String key) {
        a = codePoints;
        b = kind;
        c = key;
    }
}
