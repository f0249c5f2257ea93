// Stands in for CameraX's ImageSaver (androidx.camera:camera-core, not served): writes a frame of
// the stand-in camera as a JPEG to a temporary file, then (on the I/O executor) moves it to the
// destination and reports the saved file's Uri on the caller's executor.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

final class ImageSaver implements Runnable {
    private static final int JPEG_QUALITY = 95;

    private final ImageProxy image;
    private final ImageCapture.OutputFileOptions outputFileOptions;
    private final Executor sequentialIoExecutor;
    private final Executor userCallbackExecutor;
    final ImageCapture.OnImageSavedCallback mCallback;

    ImageSaver(ImageProxy image, ImageCapture.OutputFileOptions outputFileOptions, Executor sequentialIoExecutor,
               Executor userCallbackExecutor, ImageCapture.OnImageSavedCallback callback) {
        this.image = image;
        this.outputFileOptions = outputFileOptions;
        this.sequentialIoExecutor = sequentialIoExecutor;
        this.userCallbackExecutor = userCallbackExecutor;
        this.mCallback = callback;
    }

    @Override
    public void run() {
        File destination = outputFileOptions.file;
        File parent = destination.getParentFile();
        File tempFile = new File(parent != null ? parent : destination.getAbsoluteFile().getParentFile(),
                destination.getName() + ".tmp");
        try (OutputStream out = new FileOutputStream(tempFile)) {
            Bitmap bitmap = image.toBitmap();
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                throw new IOException("JPEG encoding failed");
            }
        } catch (IOException e) {
            tempFile.delete();
            postError("Failed to write temp file", e);
            return;
        } finally {
            image.close();
        }
        sequentialIoExecutor.execute(new n0_2(0, this, tempFile));
    }

    /** Moves the written JPEG to the file the caller asked for. */
    void copyTempFileToDestination(File tempFile) {
        File destination = outputFileOptions.file;
        if (destination.exists()) {
            destination.delete();
        }
        if (!tempFile.renameTo(destination)) {
            tempFile.delete();
            postError("Failed to move the saved image to " + destination, null);
            return;
        }
        userCallbackExecutor.execute(new l_2(1, this, Uri.fromFile(destination)));
    }

    private void postError(String message, Throwable cause) {
        userCallbackExecutor.execute(
                () -> mCallback.onError(new ImageCaptureException(ImageCapture.ERROR_FILE_IO, message, cause)));
    }
}
