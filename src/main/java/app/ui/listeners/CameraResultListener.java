/*
 * Keeps the camera preview fragment for a camera controller result listener; it declares no
 * methods of its own.
 */
package app.ui.listeners;

import com.huawei.hms.videoeditor.ui.mediaeditor.ai.fragment.CameraPreviewFragment;

import camera.CameraController;

public final class CameraResultListener implements CameraController.ResultListener {
    public final CameraPreviewFragment fragment;

    public CameraResultListener(CameraPreviewFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
