package androidx.camera.core;

import java.io.File;

/**
 * Runnable that picks its action from a: 0 passes a File to ImageSaver.c, and any other value
 * passes two SafeCloseImageReaderProxy objects to ImageAnalysis.c.
 */
public final class n0_2
  implements Runnable
{
  public final int a;
  public final Object b;
  public final Object c;
  
  public n0_2(int kind, Object target, Object argument)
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
      ImageSaver.c((ImageSaver)target, (File)argument);
      return;
    default: 
      ImageAnalysis.c((SafeCloseImageReaderProxy)target, (SafeCloseImageReaderProxy)argument);
      return;
    }
  }
}
