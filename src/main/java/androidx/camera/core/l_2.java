package androidx.camera.core;

import android.net.Uri;

/**
 * Runnable that picks its action from a: 0 hands an ImageProxy to the pipeline's post-processing,
 * and any other value reports the saved image's Uri to the saver's callback.
 */
public final class l_2
  implements Runnable
{
  public final int a;
  public final Object b;
  public final Object c;
  
  public l_2(int kind, Object target, Object argument)
  {
    this.a = kind;
    this.b = target;
    this.c = argument;
  }
  
  @Override
  public final void run()
  {
    int kind = this.a;
    Object argument = this.c;
    Object target = this.b;
    switch (kind)
    {
    case 0: 
      ((CaptureProcessorPipeline)target).postProcess((ImageProxy)argument);
      return;
    default: 
      ((ImageSaver)target).mCallback.onImageSaved(new ImageCapture.OutputFileResults((Uri)argument));
      return;
    }
  }
}
