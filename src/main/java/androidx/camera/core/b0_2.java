/*
 * A Runnable whose selector a chooses one of ten actions on the target b. These include closing an
 * image reader, calling static hooks on video capture, encoder, progress bar and other classes,
 * redrawing a waveform, calling P() on a VideoClipsActivity's R0, closing a completion dialog with
 * a success message, and running a reader activity's pending work. Case 6 alone does network I/O:
 * it blocks on an OkHttp call for a cancel request and reports the outcome through the engine's
 * listener i. Android rejects network calls on the main thread, so that case needs a background
 * thread.
 */
package androidx.camera.core;

import app.meltalix.MeltaLixTaskListener;

import android.text.TextUtils;

import androidx.camera.video.VideoCaptureLegacy;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.core.widget.ContentLoadingProgressBar;

import callback.AiColorListener;

import com.bytedance.apm.common.utility.c;
import com.bytedance.sdk.djx.core.business.budrama.detail.a_2;
import com.huawei.hms.videoeditor.sdk.engine.ai.j_2;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.huawei.hms.videoeditorkit.sdkdemo.R;

import config.AiClientConfig;

import dialog.CompletionDialog;

import helper.MiscUtils;

import io.legado.app.ui.book.read.ReadBookActivity;

import java.io.IOException;

import app.media2.RequestFactory;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import util.CommonUtils;

import widget.WaveformView;

public final class b0_2 implements Runnable {

    /**
     * Selects the case in run(); every value outside 0 to 8 takes the default branch.
     */
    public final int a;

    public final Object b;

    /**
     * Target comes first and selector second, which is the reverse of c1_2's constructor.
     */
    public b0_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                ((SafeCloseImageReaderProxy) this.b).safeClose();
                return;
            case 1:
                VideoCaptureLegacy.b((VideoCaptureLegacy) this.b);
                return;
            case 2:
                EncoderImpl.h((EncoderImpl) this.b);
                return;
            case 3:
                ContentLoadingProgressBar.b((ContentLoadingProgressBar) this.b);
                return;
            case 4:
                a_2.a0((a_2) this.b);
                return;
            case 5:
                ((WaveformView) this.b).invalidate();
                return;
            case 6:
                j_2 aiTaskEngine = (j_2) this.b;
                aiTaskEngine.getClass();
                // The URL joins the configured business address, j_2.a(f_3, 3) and a taskId query,
                // then passes through c.G.
                String n = c.G(CommonUtils.fetchBusinessUrl(AiClientConfig.getInstance().address) + j_2.a(aiTaskEngine.f_3, 3) + "?taskId=" + null);
                OkHttpClient b = j_2.b(20L);
                try {
                    // execute() blocks until a response arrives; an IOException thrown here or
                    // while reading the body goes to the catch below.
                    Response execute = b.newCall(RequestFactory.build(n, null, j_2.h())).execute();
                    // c_3 becomes 7 as soon as any response arrives, before its status is checked.
                    aiTaskEngine.c_3 = 7;
                    if (execute.isSuccessful()) {
                        String string = execute.body().string();
                        // An empty body and a body that fails to parse as JSON take the same path:
                        // the listener, if present, gets onResult(), and then f("26") runs.
                        if (TextUtils.isEmpty(string)) {
                            if (aiTaskEngine.i != null) {
                                aiTaskEngine.i.onResult();
                            }
                            aiTaskEngine.f("26");
                        } else {
                            JSONObject jSONObject = null;
                            try {
                                jSONObject = new JSONObject(string);
                            } catch (JSONException unused) {
                                EditorLog.error("parseJson failed.JSONException");
                            }
                            if (jSONObject == null) {
                                if (aiTaskEngine.i != null) {
                                    aiTaskEngine.i.onResult();
                                }
                                aiTaskEngine.f("26");
                            } else {
                                // On a parsed body, both retCode branches end in onResult() on a
                                // present listener, and f is not called on this path.
                                String z0 = c.z0("retCode", jSONObject);
                                if (TextUtils.isEmpty(z0) && !TextUtils.equals(z0, "0")) {
                                    if (aiTaskEngine.i != null) {
                                        c.z0("retMsg", jSONObject);
                                        aiTaskEngine.i.onResult();
                                    }
                                } else {
                                    AiColorListener aiColorListener = aiTaskEngine.i;
                                    if (aiColorListener != null) {
                                        aiColorListener.onResult();
                                    }
                                }
                            }
                        }
                    } else {
                        // isSuccessful is false outside HTTP 200 to 299; in that case the listener
                        // is notified and the response is closed.
                        AiColorListener aiColorListener2 = aiTaskEngine.i;
                        if (aiColorListener2 != null) {
                            execute.message();
                            aiColorListener2.onResult();
                        }
                        execute.close();
                    }
                    return;
                } catch (IOException e) {
                    // A network failure goes to c with code 20103 and a message starting
                    // "cancelTask network error:", then f("26") runs as on the empty-body path.
                    aiTaskEngine.c(20103, MiscUtils.appendIoMessage(e, MiscUtils.builder("cancelTask network error:")));
                    aiTaskEngine.f("26");
                    return;
                }
            case 7:
                ((VideoClipsActivity) this.b).R0.P();
                return;
            case 8:
                // Sets the completion dialog to progress 0 and dismisses it when present, then
                // runs U() and P() on the fragment and passes the ai_color_success text to V().
                MeltaLixTaskListener meltaLixTaskListener = (MeltaLixTaskListener) this.b;
                CompletionDialog completionDialog = meltaLixTaskListener.fragment.w;
                if (completionDialog != null) {
                    completionDialog.setProgress(0);
                    meltaLixTaskListener.fragment.w.dismiss();
                }
                meltaLixTaskListener.fragment.U();
                meltaLixTaskListener.fragment.P();
                meltaLixTaskListener.fragment.V(meltaLixTaskListener.fragment.getString(R.string.ai_color_success));
                return;
            default:
                ReadBookActivity.runPending((ReadBookActivity) this.b);
                return;
        }
    }
}
