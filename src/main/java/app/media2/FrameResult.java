/*
 * Holder for a frame bitmap with its width, height, rotation, sample size and timestamp.
 */
package app.media2;

import android.graphics.Bitmap;

public final class FrameResult {

   public Bitmap bitmap;
   public int width;
   public int height;
   public int rotation;
   public int sampleSize;
   public long timestamp;
}
