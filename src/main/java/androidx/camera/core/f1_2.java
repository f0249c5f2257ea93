package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import cn.hutool.core.text.csv.CsvRow;
import cn.hutool.core.text.csv.CsvRowHandler;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * a selects only the invoke branch. handle() and attachCompleter read b and c with different expected
 * types, so each instance is meant for one of the interfaces.
 */
public final class f1_2 implements CallbackToFutureAdapter.Resolver, ListenerSet.Event, CsvRowHandler {

    public final int a;

    public final Object b;

    public final Object c;

    public f1_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public void handle(CsvRow csvRow) {
        // Called once per CSV row: the row, as a bean of class c, is added to list b.
        ((List) this.b).add(csvRow.toBean((Class) this.c));
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // b must be an AtomicReference and c a String. The returned object becomes the future's
        // description.
        ((AtomicReference) this.b).set(completer);
        return this.c;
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
                listener.onPositionDiscontinuity(positionInfo, positionInfo2, Player.DISCONTINUITY_REASON_INTERNAL);
                return;
            default:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.b;
                Tracks tracks = (Tracks) this.c;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.onTracksChanged(eventTime, tracks);
                return;
        }
    }
}
