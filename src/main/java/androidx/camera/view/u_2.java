package androidx.camera.view;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

/**
 * Dispatches on kind: 0 completes a future with the surface request result, and any other value
 * tells the activity of a configuration change. The constructor takes (target, kind), which is
 * the reverse of the a_2 order.
 */
public final class u_2 implements Consumer {
    public final int a;
    public final Object b;

    public u_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void accept(Object result) {
        switch (this.a) {
            case 0:
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.b;
                SurfaceRequest.Result result1 = (SurfaceRequest.Result) result;
                completer.set(result1);
                return;
            default:
                FragmentActivity fragmentActivity = (FragmentActivity) this.b;
                // A configuration change means the activity's fragment state is no longer saved.
                fragmentActivity.onStateNotSaved();
        }
    }

}
