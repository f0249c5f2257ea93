/*
 * Runnable that carries one target object and a selector code, and on run performs one UI or media
 * action on that target, cast to the type the code implies.
 */
package androidx.camera.core;

import androidx.camera.core.impl.DeferrableSurfaces;

import com.google.common.util.concurrent.ListenableFuture;
import com.huawei.hms.videoeditor.ui.common.shot.VideoCropView;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.huawei.hms.videoeditorkit.sdkdemo.R;

import app.waveform.AssetView;

import app.audio.AudioDecodeEngine;

import app.media.ToastUtil;

public final class x_2 implements Runnable {
    public final int a;
    public final Object b;

    public x_2(Object obj, int i) {
        a = i;
        b = obj;
    }

    @Override
    public final void run() {
        // Labels match by value, so cases 3 to 5 still run despite following default; any code
        // other than 0, 1, 3, 4 or 5 shows the cancel toast.
        switch (a) {
            case 0:
                ImageCapture.j((ImageCapture.OnImageCapturedCallback) b);
                return;
            case 1:
                DeferrableSurfaces.a((ListenableFuture) b);
                return;
            case 2:
            default:
                VideoClipsActivity videoClipsActivity = (VideoClipsActivity) b;
                // Throws NullPointerException at once if the target is null, before any toast is
                // built.
                videoClipsActivity.getClass();
                ToastUtil.makeText(videoClipsActivity, videoClipsActivity.getString(R.string.body_seg_cancel));
                ToastUtil.show();
                return;
            case 3:
                ((AssetView) b).invalidate();
                return;
            case 4:
                AudioDecodeEngine audioDecodeEngine = (AudioDecodeEngine) b;
                // The format comes from the engine's own codec, so its sample info matches what
                // that codec reports.
                audioDecodeEngine.initSampleInfo(audioDecodeEngine.codec.format);
                return;
            case 5:
                ((VideoCropView) b).invalidate();
                return;
        }
    }
}
