/*
 * Holds per-overlay drawing state: scale, rotation, mirroring, crop, translation, alpha, bitmap,
 * texture id and a 16-float matrix.
 */
package app.media2;

import android.graphics.Bitmap;

public final class OverlayTransform {
	public float scaleX = 1, scaleY = 1;
	public float rotation = 0;
	public boolean mirrored = false;
	public float cropLeft = 0, cropTop = 0;		// crop
	public float cropRight = 1, cropBottom = 1;
	public Bitmap bitmap = null;
	public boolean dirty = false;
	public float translateX = 0.0f;
	public float translateY = 0.0f;
	public float timestamp = 0;
	public int trackIndex = -1;
	public float alpha = 0.0f;
	public final float[] matrix = new float[16];
	public int textureId = 0;

	/**
	 * Marks dirty only when some edge moves by more than 1e-7, and never clears it. The new values
	 * are stored either way.
	 */
	public void setCrop(float left, float top, float right, float bottom) {
		if (Math.abs(cropLeft - left) > 1e-7 || Math.abs(cropTop - top) > 1e-7
			|| Math.abs(cropRight - right) > 1e-7 || Math.abs(cropBottom - bottom) > 1e-7) {
			dirty = true;
		}
		cropLeft = left;
		cropTop = top;
		cropRight = right;
		cropBottom = bottom;
	}
}
