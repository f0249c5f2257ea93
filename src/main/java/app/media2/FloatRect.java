/*
 * Holds a rectangle as four float edges: left, top, right, bottom.
 */
package app.media2;

public final class FloatRect {
	public float left;
	public float top;
	public float right;
	public float bottom;
}
