package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Resolver that picks its target from a: 0 keeps the completer as the pipeline's close completer,
 * and any other value stores it in b, an AtomicReference, as a recording's completer.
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
      ((CaptureProcessorPipeline)target).mCloseCompleter = completer;
      return "CaptureProcessorPipeline-close";
    default: 
      ((AtomicReference)target).set(completer);
      return "startRecording";
    }
  }
}
