// Stands in for the Huawei video editor UI's camera screen (CameraPreviewFragment): the preview of
// the stand-in camera device, a shutter button that takes a picture through the project's
// camera.CameraController into the app's Pictures/Camera folder and shows its path, and the beauty
// panel (PreviewBeautyFragment) whose listener is the screen's androidx.camera.camera2.interop.d.
package com.huawei.hms.videoeditor.ui.mediaeditor.ai.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.camera2.interop.d;
import androidx.camera.core.ImageCapture;
import androidx.fragment.app.Fragment;

import camera.CameraController;
import dialog.LoadingDialog;

import java.io.File;

public class CameraPreviewFragment extends Fragment {
    public CameraController i = new CameraController(new ImageCapture());
    public LoadingDialog j;
    public TextView result;

    /** Called once the beauty engine is ready; the stand-in camera is open from the start. */
    public static void B(CameraPreviewFragment fragment) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout screen = new LinearLayout(requireContext());
        screen.setOrientation(LinearLayout.VERTICAL);
        View preview = new View(requireContext());
        preview.setBackgroundColor(0xFF202020);
        screen.addView(preview, new LinearLayout.LayoutParams(-1, 480));
        Button shutter = new Button(requireContext());
        shutter.setText("拍照");
        shutter.setOnClickListener(v -> takePicture());
        screen.addView(shutter);
        result = new TextView(requireContext());
        screen.addView(result);
        FrameLayout beauty = new FrameLayout(requireContext());
        beauty.setId(View.generateViewId());
        screen.addView(beauty);
        PreviewBeautyFragment panel = new PreviewBeautyFragment();
        panel.r = new d(this, 0);
        getChildFragmentManager().beginTransaction().add(beauty.getId(), panel).commitNow();
        return screen;
    }

    private void takePicture() {
        File dir = new File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Camera");
        dir.mkdirs();
        i.takePicture(new File(dir, System.currentTimeMillis() + ".jpg"), new CameraController.ResultListener() {
            @Override
            public void onPictureSaved(Uri uri) {
                result.setText(uri.getPath());
            }

            @Override
            public void onError(String message) {
                result.setText(message);
            }
        });
    }
}
