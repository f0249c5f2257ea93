package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.cast.CastPlayer;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import cn.hutool.core.text.csv.CsvBaseReader;
import cn.hutool.core.text.csv.c;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * a selects only the invoke branch. a() and attachCompleter read b and c with different expected
 * types, so each instance is meant for one of the interfaces.
 */
public final class f1_2 implements CallbackToFutureAdapter.Resolver, ListenerSet.Event, cn.hutool.core.text.csv.d {

    public final int a;

    public final Object b;

    public final Object c;

    public f1_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public void a(c csvRow) {
        // Called once per CSV row. b must be a List and c a Class.
        CsvBaseReader.c((List) this.b, (Class) this.c, csvRow);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // b must be an AtomicReference and c a String. The returned object becomes the future's
        // description.
        return androidx.camera.core.SurfaceRequest.f((AtomicReference) this.b, (String) this.c, completer);
    }

    @Override
    public void invoke(Object obj) {
        // Kind 1 needs two PositionInfo values. Every other kind, 0 included, needs an EventTime
        // and Tracks.
        switch (this.a) {
            case 1:
                Player.PositionInfo positionInfo = (Player.PositionInfo) this.b;
                Player.PositionInfo positionInfo2 = (Player.PositionInfo) this.c;
                Player.Listener listener = (Player.Listener) obj;
                CastPlayer.k(positionInfo, positionInfo2, listener);
                return;
            default:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.b;
                Tracks tracks = (Tracks) this.c;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.k(eventTime, tracks, analyticsListener);
                return;
        }
    }
}
