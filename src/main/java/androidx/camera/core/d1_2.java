/*
 * Packs an int kind and two untyped payloads, b and c, into one object that several callback
 * interfaces can accept. Each entry point casts b and c to the types it needs. attachCompleter
 * reads b as an AtomicReference and c as a String for SurfaceRequest.g, invoke uses the kind to
 * pick which listener call gets b and c, and accept reads b as a Session. The casts depend on how
 * the instance was built, so a caller must pair its kind and payloads with the matching entry
 * point, or a ClassCastException is thrown at the cast.
 */
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.cast.CastPlayer;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.audio.AudioSink;

import com.huawei.hms.videoeditor.ui.mediaeditor.blockface.b_2;

import java.util.concurrent.atomic.AtomicReference;

import playback.Listener;
import playback.Session;

public final class d1_2
        implements CallbackToFutureAdapter.Resolver, ListenerSet.Event, events.Callbacks.Completion, events.Callbacks.Failure, b_2.a_2 {

    /**
     * Only invoke reads the kind; accept and attachCompleter ignore it.
     */
    public final int a;

    public final Object b;

    public final Object c;

    /**
     * Values are stored without checks, so a null or a wrong type fails only later, when a branch
     * casts or dereferences it.
     */
    public d1_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public void accept(Object obj, events.Result result) {
        // A ClassCastException is thrown here if b is not a Session, before obj is cast or
        // touched.
        Session session = (Session) this.b;
        Listener listener = (Listener) obj;
        // The callback is built from result and the session's records, and getClass on the next
        // line throws NullPointerException when obj is null.
        new Listener.Callback(result, session.records);
        listener.getClass();
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // CallbackToFutureAdapter uses the returned value as the future's debug tag in its
        // toString.
        return androidx.camera.core.SurfaceRequest.g((AtomicReference) this.b, (String) this.c, completer);
    }

    @Override
    public void invoke(Object obj) {
        // Kind 1 forwards to CastPlayer and kinds 2 to 4 tell the analytics listener. Any other kind, 0 included, treats obj as a
        // Listener and only null-checks it.
        switch (this.a) {
            case 1:
                Player.PositionInfo positionInfo = (Player.PositionInfo) this.b;
                Player.PositionInfo positionInfo2 = (Player.PositionInfo) this.c;
                Player.Listener listener = (Player.Listener) obj;
                CastPlayer.o(positionInfo, positionInfo2, listener);
                return;
            case 2:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.b;
                AudioSink.AudioTrackConfig audioTrackConfig = (AudioSink.AudioTrackConfig) this.c;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                // Kinds 2 to 4 share one layout: b is the EventTime and c is the event payload. An
                // instance built with the two swapped fails at the cast before the listener is
                // reached.
                analyticsListener.onAudioTrackInitialized(eventTime, audioTrackConfig);
                return;
            case 3:
                AnalyticsListener.EventTime eventTime2 = (AnalyticsListener.EventTime) this.b;
                Player.Commands commands = (Player.Commands) this.c;
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                analyticsListener2.onAvailableCommandsChanged(eventTime2, commands);
                return;
            case 4:
                AnalyticsListener.EventTime eventTime3 = (AnalyticsListener.EventTime) this.b;
                PlaybackException playbackException = (PlaybackException) this.c;
                AnalyticsListener analyticsListener3 = (AnalyticsListener) obj;
                analyticsListener3.onPlayerError(eventTime3, playbackException);
                return;
            default:
                Listener listener2 = (Listener) obj;
                listener2.getClass();
                return;
        }
    }
}
