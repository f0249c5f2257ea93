package androidx.camera.core;

import java.io.File;

/**
 * Runnable that picks its action from a: 0 moves the saver's temporary file to its destination,
 * and any other value closes an image analysis pipeline's two readers (the second may be null).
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
      ((ImageSaver)target).copyTempFileToDestination((File)argument);
      return;
    default: 
      ((SafeCloseImageReaderProxy)target).safeClose();
      if (argument != null) {
        ((SafeCloseImageReaderProxy)argument).safeClose();
      }
      return;
    }
  }
}
