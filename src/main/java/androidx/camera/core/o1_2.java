package androidx.camera.core;

/**
 * Runnable that picks its action from a: 0 delivers OutputFileResults to a
 * VideoSavedListenerWrapper, and any other value passes a SurfaceRequest to Preview.b.
 */
public final class o1_2
  implements Runnable
{
  public final int a;
  public final Object b;
  public final Object c;
  
  public o1_2(int kind, Object target, Object argument)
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
      VideoCapture.VideoSavedListenerWrapper.b((VideoCapture.VideoSavedListenerWrapper)target, (VideoCapture.OutputFileResults)argument);
      return;
    default: 
      Preview.b((Preview.SurfaceProvider)target, (SurfaceRequest)argument);
      return;
    }
  }
}
