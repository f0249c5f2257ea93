package camera;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import java.io.File;

/**
 * Drives the camera for the preview screen: takes a picture into a file and reports it on the main
 * thread. a holds the preview's frame state.
 */
public final class CameraController {

    public interface ResultListener {
        default void onPictureSaved(Uri uri) {
        }

        default void onError(String message) {
        }
    }

    public static final class FrameState {
        // True while the compare button is held: the preview shows the frame without beauty.
        public boolean c;
    }

    public final FrameState a = new FrameState();

    private final ImageCapture imageCapture;

    public CameraController(ImageCapture imageCapture) {
        this.imageCapture = imageCapture;
    }

    public void takePicture(File file, ResultListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        imageCapture.takePicture(new ImageCapture.OutputFileOptions.Builder(file).build(), main::post,
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(ImageCapture.OutputFileResults results) {
                        listener.onPictureSaved(results.getSavedUri());
                    }

                    @Override
                    public void onError(ImageCaptureException exception) {
                        listener.onError(exception.getMessage());
                    }
                });
    }
}
