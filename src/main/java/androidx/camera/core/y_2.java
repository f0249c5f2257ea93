/*
 * Runnable holding a selector and three objects, stored in b, c and d in constructor order; run
 * casts them by selector and makes one deferred call, for image capture, for a dispatcher's
 * listener, or to deliver a call's result.
 */
package androidx.camera.core;

import com.google.android.exoplayer2.audio.a_2;
import com.google.android.exoplayer2.c0_2;

import app.decoder.DecoderEvaluation;
import app.util.FileDirs;

import java.io.IOException;
import java.util.concurrent.Executor;

import retrofit2.h_2;
import retrofit2.z_2;

public final class y_2 implements Runnable {
    public final int a;
    public final Object d;
    public final Object c;
    public final Object b;

    public y_2(int i, Object obj, Object obj2, Object obj3) {
        a = i;
        b = obj;
        c = obj2;
        d = obj3;
    }

    @Override
    public final void run() {
        int kind = a;
        Object third = d;
        Object second = c;
        Object first = b;
        // Selectors 0 and 1 are explicit; every other value takes the call-result branch.
        switch (kind) {
            case 0:
                ImageCapture.d((ImageCapture) first, (Executor) second, (ImageCapture.OnImageCapturedCallback) third);
                return;
            case 1:
                a_2.a_3 dispatcher = (a_2.a_3) first;
                c0_2 format = (c0_2) second;
                DecoderEvaluation evaluation = (DecoderEvaluation) third;
                // These getClass calls throw NullPointerException early if the dispatcher or its
                // listener is null.
                dispatcher.getClass();
                int version = FileDirs.version;
                a_2 listener = dispatcher.b;
                listener.getClass();
                listener.v(format, evaluation);
                return;
            default:
                h_2.a_2.a callback = (h_2.a_2.a) first;
                retrofit2.d target = (retrofit2.d) second;
                z_2 response = (z_2) third;
                h_2.a_2 call = callback.this$0;
                // A cancelled underlying call goes to target.a with an IOException "Canceled" even
                // if a response arrived; otherwise target.b receives the response.
                if (call.b.isCanceled()) {
                    target.a(call, new IOException("Canceled"));
                    return;
                } else {
                    target.b(call, response);
                    return;
                }
        }
    }
}
