/*
 * Runnable whose field a picks one of two actions. With 0 it passes a VideoCapture and its
 * saved-video callback to VideoCapture.b. With any other value it takes a segmentation mask,
 * writes it into the alpha channel of the activity's source bitmap, scales the result to match x0,
 * stores it in y0, and has Glide load it into q0.
 */
package androidx.camera.core;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.huawei.hms.videoeditor.ui.mediaeditor.ai.ObjectSegActivity;

import segment.ObjectTouchListener;

public final class k1_2
  implements Runnable
{
  public final int a;
  public final Object b;
  public final Object c_3;
  
  public k1_2(int kind, Object target, Object argument)
  {
    this.a = kind;
    this.b = target;
    this.c_3 = argument;
  }
  
  @Override
  public final void run()
  {
    int kind = this.a;
    Object argument = this.c_3;
    Object target = this.b;
    switch (kind)
    {
    case 0: 
      VideoCapture.b((VideoCapture)target, (VideoCapture.OnVideoSavedCallback)argument);
      return;
    default: 
      {
        ObjectTouchListener listener = (ObjectTouchListener)target;
        byte[] mask = (byte[])argument;
        ObjectSegActivity activity = listener.activity;
        // The mask is 512x512; its values go into the alpha channel of the scaled source
        Bitmap scaled = Bitmap.createScaledBitmap(activity.w0, 512, 512, true);
        // This holds one int per pixel of the 512x512 bitmap: 512 * 512 = 262144.
        int[] pixels = new int[262144];
        scaled.getPixels(pixels, 0, 512, 0, 0, 512, 512);
        for (int i = 0; i < mask.length; i++) {
          // Keeps the RGB bits and replaces the top byte with the mask value shifted left by 25.
          // For mask values 0 to 127, alpha is twice the mask value: 0 gives fully transparent and
          // 127 gives 254. The mask must have at most 262144 entries.
          pixels[i] = pixels[i] & 0xFFFFFF | mask[i] << 25;
        }
        Bitmap masked = Bitmap.createBitmap(pixels, 0, 512, 512, 512, Bitmap.Config.ARGB_8888);
        Bitmap original;
        Bitmap result;
        // If there is no original bitmap, y0 is set to null, and Glide then loads nothing.
        if ((masked != null) && ((original = activity.x0) != null)) {
          result = Bitmap.createScaledBitmap(masked, original.getWidth(), activity.x0.getHeight(), true);
        } else {
          result = null;
        }
        activity.y0 = result;
        ObjectSegActivity segActivity = listener.activity;
        if (segActivity.y0 != null)
        {
          RequestManager requestManager = Glide.with(segActivity.getApplicationContext());
          ObjectSegActivity targetActivity = listener.activity;
          requestManager.load(targetActivity.y0).into(targetActivity.q0);
        }
        return;
      }
    }
  }
}
