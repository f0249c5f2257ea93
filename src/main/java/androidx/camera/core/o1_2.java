package androidx.camera.core;

/**
 * Runnable that picks its action from a: 0 delivers OutputFileResults to a
 * VideoSavedListenerWrapper's callback, and any other value passes a SurfaceRequest to a preview's
 * surface provider.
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
      ((VideoCapture.VideoSavedListenerWrapper)target).mOnVideoSavedCallback.onVideoSaved((VideoCapture.OutputFileResults)argument);
      return;
    default: 
      ((Preview.SurfaceProvider)target).onSurfaceRequested((SurfaceRequest)argument);
      return;
    }
  }
}
