/*
 * Runnable that, for tag 0, delivers saved-file results to a wrapper's saved-video callback, and
 * for any other tag hands an encoder to the static Recorder.c call; b and c must match the casts
 * for the tag used.
 */
package androidx.camera.video;

import androidx.camera.core.VideoCapture;
import androidx.camera.video.internal.encoder.Encoder;

public final class j0_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public j0_2(int i, Object obj, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ((VideoCapture.VideoSavedListenerWrapper) this.b).mOnVideoSavedCallback.onVideoSaved((VideoCapture.OutputFileResults) this.c);
                return;
            default:
                Recorder.c((Recorder) this.b, (Encoder) this.c);
                return;
        }
    }
}
