/*
 * Completes a camera preview step on success by dismissing the fragment's loading dialog when
 * present and then calling the fragment's static B; an error message is ignored.
 */
package app.ui.listeners;

import com.huawei.hms.videoeditor.ui.mediaeditor.ai.fragment.CameraPreviewFragment;

import app.beauty.ResultCallback;
import dialog.LoadingDialog;

public final class PreviewActionListener implements ResultCallback {
    public final CameraPreviewFragment fragment;

    public PreviewActionListener(CameraPreviewFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onError(String msg) {
    }

    @Override
    public final void onSuccess() {
        CameraPreviewFragment fragment = this.fragment;
        LoadingDialog ls = fragment.j;
        // The null check on j means success still reaches B when no dialog exists.
        if (ls != null) {
            ls.dismiss();
        }
        CameraPreviewFragment.B(fragment);
    }
}
