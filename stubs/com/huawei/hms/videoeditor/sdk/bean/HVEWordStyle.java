// Stands in for the Huawei Video Editor SDK's HVEWordStyle (the look of a text clip: colours,
// outline, shadow and the style's material).
package com.huawei.hms.videoeditor.sdk.bean;


public class HVEWordStyle {

    /** Path of the style's material. */
    public String a;

    /** Fill colour (0: no fill). */
    public int b;

    /** Outline colour (0: no outline). */
    public int d;

    /** Outline and shadow width. */
    public int e;

    /** Shadow colour (0: no shadow), shadow distance and angle (degrees). */
    public int f;
    public float g;
    public float h;

    /** Shadow blur and its scale. */
    public float i;
    public float n;

    /** Id of the style's material. */
    public String o;

    /** Takes every value of other. */
    public void a(HVEWordStyle other) {
        a = other.a;
        b = other.b;
        d = other.d;
        e = other.e;
        f = other.f;
        g = other.g;
        h = other.h;
        i = other.i;
        n = other.n;
        o = other.o;
    }
    /** Bold (k), italic (l) and underline (m); the spacing (c) and the background colour (j). */
    public boolean k;
    public boolean l;
    public boolean m;
    public int c;
    public int j;
    /** Laid out along lines: j (the layout direction as the text layer reads it) 0 to 2. */
    public boolean e() {
        return j >= 0 && j <= 2;
    }

    /** Laid out in columns: j above 2. */
    public boolean f() {
        return j > 2;
    }
    /* A new style has no material: its path starts empty. */
    {
        a = "";
    }
}
