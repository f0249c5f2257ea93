package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Resolver that picks its target from a: 0 attaches the completer through
 * CaptureProcessorPipeline.b, and any other value through VideoCapture.f with b as an
 * AtomicReference.
 */
public final class k_2
  implements CallbackToFutureAdapter.Resolver
{
  public final int a;
  public final Object b;
  
  public k_2(Object target, int kind)
  {
    this.a = kind;
    this.b = target;
  }
  
  @Override
  public final Object attachCompleter(CallbackToFutureAdapter.Completer completer)
  {
    int kind = this.a;
    Object target = this.b;
    switch (kind)
    {
    case 0: 
      return CaptureProcessorPipeline.b((CaptureProcessorPipeline)target, completer);
    default: 
      return VideoCapture.f((AtomicReference)target, completer);
    }
  }
}
