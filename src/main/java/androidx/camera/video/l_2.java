/*
 * Runs one of three deferred calls chosen by index a, passing the second stored object c to a call
 * made on the first, b. The three calls are a recorder step taking a surface request, an
 * audio-renderer enabled event with decoder counters, and, for any other index, an audio sink
 * event sent through a listener's dispatcher.
 */
package androidx.camera.video;

import androidx.camera.core.SurfaceRequest;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import audio.AudioSinkEvent;
import audio.AudioSinkHolder;


public final class l_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public l_2(int i, Object obj, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                Recorder.k((Recorder) this.b, (SurfaceRequest) this.c);
                return;
            case 1:
                ((AudioRendererEventListener.EventDispatcher) this.b).enabled((DecoderCounters) this.c);
                return;
            default:
                AudioSinkHolder.Listener listener = (AudioSinkHolder.Listener) this.b;
                AudioSinkEvent audioSinkEvent = (AudioSinkEvent) this.c;
                listener.getClass();
                listener.dispatcher.dispatch(audioSinkEvent);
                return;
        }
    }
}
