/*
 * Carries a kind and two payloads for three callback styles. attachCompleter passes b and c to
 * SurfaceRequest.h, and invoke sends analytics events to static DefaultAnalyticsCollector helpers
 * according to the kind. onSeekFinished posts word-asset editing for a MenuFragment to the UI
 * thread. Each entry point casts b and c differently, so an instance works only with the entry
 * point its payloads were chosen for.
 */
package androidx.camera.core;

import android.app.Activity;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.MenuFragment;

import java.util.concurrent.atomic.AtomicReference;

import playback.Listener;

public final class e1_2 implements CallbackToFutureAdapter.Resolver, ListenerSet.Event, events.Callbacks.Failure, HuaweiVideoEditor.e {

    /**
     * Only invoke reads the kind.
     */
    public final int a;
    public final Object b;
    public final Object c;

    public e1_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The returned value becomes the future's debug tag in CallbackToFutureAdapter.
        return androidx.camera.core.SurfaceRequest.h((AtomicReference) this.b, (String) this.c, completer);
    }

    @Override
    public void invoke(Object obj) {
        switch (this.a) {
            case 1:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.b;
                DeviceInfo deviceInfo = (DeviceInfo) this.c;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                // Kinds 1 and 2 both read b as the EventTime and c as the payload, and pass the
                // listener last to the static helper.
                DefaultAnalyticsCollector.k0(eventTime, deviceInfo, analyticsListener);
                return;
            case 2:
                AnalyticsListener.EventTime eventTime2 = (AnalyticsListener.EventTime) this.b;
                MediaMetadata mediaMetadata = (MediaMetadata) this.c;
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.v(eventTime2, mediaMetadata, analyticsListener2);
                return;
            default:
                // Any other kind, 0 included, only null-checks obj through getClass.
                Listener listener = (Listener) obj;
                listener.getClass();
                return;
        }
    }

    @Override
    public void onSeekFinished() {
        // Here b must be the MenuFragment and c the asset; the same pair is passed on to f kind 6.
        MenuFragment menuFragment = (MenuFragment) this.b;
        HVEAsset hVEAsset = (HVEAsset) this.c;
        Activity activity = menuFragment.d;
        // When menuFragment.d is null, nothing is posted and the seek result is dropped.
        if (activity != null) {
            // f kind 6 runs on the UI thread and acts only if the asset is an HVEWordAsset.
            activity.runOnUiThread(new f(6, menuFragment, hVEAsset));
        }
    }
}
