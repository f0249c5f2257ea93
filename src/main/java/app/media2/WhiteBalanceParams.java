/*
 * Holds white-balance settings: red and blue scales fixed at 1, a temperature defaulting to 6500,
 * and a WhiteBalanceFilter per instance.
 */
package app.media2;

public final class WhiteBalanceParams extends TextureQuad {
    public final float redScale = 1.0f;
    public final float blueScale = 1.0f;
    public int type;
    public WhiteBalanceFilter curve;
    public float colorTemperature = 6500.0f;
    public int count;

    public WhiteBalanceParams(int type) {
        this.type = type;
        curve = new WhiteBalanceFilter();
    }

}
