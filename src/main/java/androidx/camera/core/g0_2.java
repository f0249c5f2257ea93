package androidx.camera.core;

import android.app.Dialog;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.appcompat.app.AlertDialog;
import androidx.camera.video.internal.AudioSource;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.media3.cast.a_2;

import app.media2.ExportPipeline;

import com.huawei.hms.videoeditor.sdk.effect.impl.u_2;
import com.huawei.hms.videoeditor.ui.mediaeditor.filter.aifilter.activity.CreateFilterActivity;
import com.huawei.hms.videoeditorkit.sdkdemo.R;

import texture.TextureHost;

import io.legado.app.ui.widget.anima.RotateLoading;
import io.legado.app.utils.DialogExtensionsKt;

import java.util.concurrent.ExecutorService;

import app.timer.HideProgressTask;

import app.codec.AudioPcmDecoder;

import app.media.ToastUtil;

import ai.task.ShaderProgram;

import playback.Listener;
import playback.Session;

public final class g0_2 implements Runnable {

    public final int a;
    public final Object b;

    /**
     * Unlike the two-payload sibling classes, the target comes first and the kind second.
     */
    public g0_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public void run() {
        int kind = this.a;
        Object target = this.b;

        switch (kind) {
            case 0:
                ImageCapture.c((ExecutorService) target);
                return;
            case 1:
                AudioSource.e((AudioSource) target);
                return;
            case 2:
                EncoderImpl.k((EncoderImpl) target);
                return;
            case 3:
                Session session = (Session) target;
                // The current action is read first so that the message carries it, and the
                // callbacks are released only after the send.
                Listener.Action action = session.currentAction();
                session.send(action, 1036, new a_2(action, 2));
                session.callbacks.release();
                return;
            case 4:
                TextureHost textureHost = (TextureHost) target;
                Surface surface = textureHost.surface;
                // Listeners get onRelease only when a surface exists, and before either the
                // texture or the surface is freed.
                if (surface != null) {
                    for (TextureHost.Listener listener : textureHost.listeners) {
                        listener.onRelease();
                    }
                }
                // The texture and the surface are released separately because either can be null.
                // Both fields are then cleared, so a second run releases nothing and skips the
                // listeners.
                SurfaceTexture surfaceTexture = textureHost.texture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                textureHost.texture = null;
                textureHost.surface = null;
                return;
            case 5:
                ShaderProgram shaderProgram = ((u_2) target).r.h;
                return;
            case 6:
                AudioPcmDecoder.pumpInput((AudioPcmDecoder) target);
                return;
            case 7:
                ((ExportPipeline) target).nextFrame();
                return;
            case 8:
                CreateFilterActivity createFilterActivity = ((HideProgressTask) target).activity;
                if (createFilterActivity.b1) {
                    Dialog dialog = createFilterActivity.e1;
                    // isShowing guards the calls, so a missing or hidden dialog is left alone.
                    if (dialog != null && dialog.isShowing()) {
                        createFilterActivity.e1.setProgress(100);
                        createFilterActivity.e1.dismiss();
                    }
                    createFilterActivity.I();
                    return;
                }
                Dialog dialog2 = createFilterActivity.e1;
                if (dialog2 != null && dialog2.isShowing()) {
                    createFilterActivity.e1.dismiss();
                }
                ToastUtil.show(createFilterActivity.getApplication(), createFilterActivity.getText(R.string.exclusive_filter_tip_text12), 1);
                ToastUtil.cancel();
                return;
            case 9:
                RotateLoading.b((RotateLoading) target);
                return;
            default:
                // Kind 10 and every unlisted kind, negative ones included, take this branch, so b
                // must be an AlertDialog for them.
                DialogExtensionsKt.a((AlertDialog) target);
                return;
        }
    }
}
