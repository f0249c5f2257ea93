/*
 * Holds an integer x, y and layer position, plus width, height and depth.
 */
package app.media2;

public final class IntBounds {
	public int x;
	public int y;
	public int layer;
	public int width;
	public int height;
	public int depth;
}
