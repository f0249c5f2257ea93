/*
 * Defers one call, chosen by the kind, to a Runnable, with b and c cast separately in each branch.
 * Kinds 0 to 4 forward to static helpers. Kind 5 calls onAudioDecoderReleased with c through the
 * forwarder in b. Any other kind opens word-material editing on a MenuFragment;
 * e1_2.onSeekFinished posts that branch on the UI thread with kind 6.
 */
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;

import com.google.android.exoplayer2.audio.a_2;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEWordAsset;
import com.huawei.hms.videoeditor.ui.mediaeditor.materialedit.MaterialEditData;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.MenuFragment;

import events.FileDirs;

public final class f implements Runnable {

    public final int a;
    public final Object b;
    public final Object c;

    /**
     * Nothing is checked here; each branch casts its payloads only when run is called.
     */
    public f(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public void run() {
        switch (this.a) {
            case 0:
                CameraX.d((CameraX) this.b, (CallbackToFutureAdapter.Completer) this.c);
                return;
            case 1:
                Violation violation = (Violation) this.c;
                FragmentStrictMode.b((String) this.b, violation);
                return;
            case 2:
                AudioSink.AudioTrackConfig audioTrackConfig = (AudioSink.AudioTrackConfig) this.c;
                DefaultAudioSink.b((AudioSink.Listener) this.b, audioTrackConfig);
                return;
            case 3:
                VideoRendererEventListener.EventDispatcher.g((VideoRendererEventListener.EventDispatcher) this.b, (String) this.c);
                return;
            case 4:
                WindowLayoutInfo windowLayoutInfo = (WindowLayoutInfo) this.c;
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) this.b, windowLayoutInfo);
                return;
            case 5:
                a_2.a_3 forwarder = (a_2.a_3) this.b;
                String str = (String) this.c;
                // getClass throws NullPointerException if b is null, before the listener call.
                forwarder.getClass();
                int level = FileDirs.level;
                forwarder.b.onAudioDecoderReleased(str);
                return;
            default:
                MenuFragment menuFragment = (MenuFragment) this.b;
                HVEAsset hVEAsset = (HVEAsset) this.c;
                int i = MenuFragment.x;
                menuFragment.getClass();
                // Only word assets lead to an edit request. instanceof is false for null, so a
                // null asset also does nothing.
                if (hVEAsset instanceof HVEWordAsset) {
                    HVEWordAsset hVEWordAsset = (HVEWordAsset) hVEAsset;
                    // The edit data is tagged as WORD material and is built from the same asset
                    // object cast to the sdk type the constructor takes.
                    menuFragment.p.b(new MaterialEditData((com.huawei.hms.videoeditor.sdk.asset.d) hVEAsset, MaterialEditData.MaterialType.WORD));
                    return;
                }
                return;
        }
    }
}
