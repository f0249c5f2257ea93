/*
 * Runs one of seven actions chosen by the index a, each casting the stored object b to its own
 * type, so index and object must be paired when the instance is built. Two branches close a
 * completion dialog and show a toast on an activity. The others forward a single call to the
 * stored object or to one of its members.
 */
package androidx.camera.video;

import androidx.camera.video.internal.encoder.EncoderCallback;

import app.media.ToastUtil;

import com.huawei.hms.videoeditor.HomeActivity;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.huawei.hms.videoeditor.ui.mediaeditor.ai.ViewFileActivity;
import com.huawei.hms.videoeditor.ui.mediaeditor.trackview.viewmodel.EditPreviewViewModel;
import com.huawei.hms.videoeditorkit.sdkdemo.R;

import dialog.CompletionDialog;

import io.legado.app.ui.book.read.page.ReadView;
import io.reactivex.rxjava3.android.MainThreadDisposable;

import ui.handlers.HomeActivityCallback;

import videoclips.callbacks.VideoClipsCallback;

public final class j_2 implements Runnable {
    public final int a;
    public final Object b;

    public j_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ((Recorder) this.b).tryServicePendingRecording();
                break;
            case 1:
                ((EncoderCallback) this.b).onEncodePaused();
                break;
            case 2:
                HomeActivity homeActivity = ((HomeActivityCallback) this.b).activity;
                CompletionDialog completionDialog = homeActivity.q0;
                // The dialog may be absent; when present its progress is reset to zero before it
                // is dismissed, and the error toast is shown either way.
                if (completionDialog != null) {
                    completionDialog.setProgress(0);
                    homeActivity.q0.dismiss();
                }
                ToastUtil.makeText(homeActivity, homeActivity.getString(R.string.ai_exception));
                ToastUtil.show();
                break;
            case 3:
                VideoClipsCallback videoClipsCallback = (VideoClipsCallback) this.b;
                // Unlike the error branch, the success toast is shown first, and only then is the
                // dialog closed and the preview refreshed.
                int i = R.string.time_lapse_complete;
                VideoClipsActivity videoClipsActivity = videoClipsCallback.activity;
                ToastUtil.makeText(videoClipsActivity, videoClipsActivity.getString(i));
                ToastUtil.show();
                CompletionDialog completionDialog2 = videoClipsActivity.i1;
                if (completionDialog2 != null) {
                    completionDialog2.setProgress(0);
                    videoClipsActivity.i1.dismiss();
                }
                EditPreviewViewModel editPreviewViewModel = videoClipsActivity.y0;
                if (editPreviewViewModel != null) {
                    editPreviewViewModel.R();
                    videoClipsActivity.y0.C();
                }
                // Called without a null check, so this activity field must already be set when the
                // branch runs.
                videoClipsActivity.h1.h();
                break;
            case 4:
                ((ViewFileActivity) this.b).o0.pause();
                break;
            case 5:
                ReadView.runDeferred((ReadView) this.b);
                break;
            // Any index above 5 disposes the stored object.
            default:
                ((MainThreadDisposable) this.b).dispose();
                break;
        }
    }
}
