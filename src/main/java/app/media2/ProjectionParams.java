/*
 * Holds mutable integer defaults: origin 0,128, zero offsets and padding, a 432 by 432 size, and
 * luminance values 4000 and 400.
 */
package app.media2;

public final class ProjectionParams {
    public int originX = 0;

    public int originY = 128;

    public int offsetX = 0;

    public int width = 432;

    public int height = 432;

    public int offsetY = 0;

    public int maxLuminance = 4000;

    public int referenceLuminance = 400;

    public int paddingLeft = 0;

    public int paddingTop = 0;

    public int paddingRight = 0;
}
