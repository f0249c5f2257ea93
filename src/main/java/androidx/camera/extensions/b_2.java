/*
 * Holds three untyped values in a, b and c that each interface method reads as different types, so
 * an instance only works for the method it was built for.
 */
package androidx.camera.extensions;

import android.content.Context;

import androidx.camera.core.CameraProvider;
import androidx.camera.extensions.internal.VersionName;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import dialog.ConfirmDialog2;
import app.media.PrefsProvider;
import app.payload.TtsEngine.PlaybackListener;
import app.util.ListenerGroup;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;

public final class b_2 implements CallbackToFutureAdapter.Resolver, ListenerGroup.Event, ConfirmDialog2.OnConfirmListener {
    public final Object b;
    public final Object c;
    public final Object a;

    public b_2(Object obj, Object obj2, Object obj3) {
        this.a = obj;
        this.b = obj2;
        this.c = obj3;
    }

    @Override // dialog.ConfirmDialog2.OnConfirmListener
    public final void onConfirm() {
        VideoClipsActivity videoClipsActivity = (VideoClipsActivity) this.a;
        HVEAsset asset = (HVEAsset) this.b;
        Integer num = (Integer) this.c;
        // The preference is written before H runs, so the flag stays set even if H later fails.
        PrefsProvider.get(videoClipsActivity.getApplicationContext(), "AI_SEGMENTATION").putBoolean("AI_SEGMENTATION_KEY", true);
        videoClipsActivity.H(num, asset);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // CallbackToFutureAdapter keeps the returned object only as a debug label for the future;
        // the completer goes to ExtensionsManager.a with the version, context and camera provider
        // in that order.
        return ExtensionsManager.a((VersionName) this.a, (Context) this.b, (CameraProvider) this.c, completer);
    }

    @Override // app.util.ListenerGroup.Event
    public final void invoke(Object obj) {
        ((PlaybackListener) obj).getClass();
    }
}
