package geometry;

/** An RGBA colour with channels from 0 to 1, as the shaders take it. */
public class Color2 {
    public float red;
    public float green;
    public float blue;
    public float alpha;

    /** The colour of an Android ARGB int. */
    public static Color2 fromColorInt(int color) {
        Color2 result = new Color2();
        result.alpha = ((color >>> 24) & 0xff) / 255f;
        result.red = ((color >> 16) & 0xff) / 255f;
        result.green = ((color >> 8) & 0xff) / 255f;
        result.blue = (color & 0xff) / 255f;
        return result;
    }
}
