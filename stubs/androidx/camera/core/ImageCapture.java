// Stands in for CameraX's ImageCapture (androidx.camera:camera-core, not served). The camera is a
// stand-in device: every shot is one solid-colour frame, which ImageSaver writes as a JPEG to the
// file the caller names, reporting through the caller's executor.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ImageCapture {
    public static final int ERROR_FILE_IO = 1;

    /** The stand-in device's frame size and colour. */
    private final int width;
    private final int height;
    private final int color;

    /** Saving runs off the caller's thread, one shot after the other. */
    private final Executor ioExecutor = Executors.newSingleThreadExecutor();

    public ImageCapture() {
        this(640, 480, Color.rgb(40, 120, 200));
    }

    public ImageCapture(int width, int height, int color) {
        this.width = width;
        this.height = height;
        this.color = color;
    }

    /** Takes a shot with the stand-in device and saves it as a JPEG to the options' file. */
    public void takePicture(OutputFileOptions outputFileOptions, Executor executor, OnImageSavedCallback callback) {
        ioExecutor.execute(new ImageSaver(new Frame(width, height, color), outputFileOptions, ioExecutor, executor,
                callback));
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public abstract static class OnImageCapturedCallback {
        public void onCaptureSuccess(ImageProxy image) {
            image.close();
        }

        public void onError(ImageCaptureException exception) {
        }
    }

    /** An in-memory capture waiting for its frame. */
    static final class ImageCaptureRequest {
        OnImageCapturedCallback mCallback;
    }

    /** One frame of the stand-in device. */
    static final class Frame implements ImageProxy {
        private final int width;
        private final int height;
        private final int color;

        Frame(int width, int height, int color) {
            this.width = width;
            this.height = height;
            this.color = color;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public Bitmap toBitmap() {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            return bitmap;
        }

        @Override
        public void close() {
        }
    }

    public static final int ERROR_CAMERA_CLOSED = 3;

    /** Takes a shot with the stand-in device and hands its frame to the callback on executor. */
    public void takePicture(Executor executor, OnImageCapturedCallback callback) {
        executor.execute(() -> callback.onCaptureSuccess(new Frame(width, height, color)));
    }

    /** Runs a take of the frame (d) again; reports a closed camera to the callback (j). */
    public static void d(ImageCapture imageCapture, Executor executor, OnImageCapturedCallback callback) {
        imageCapture.takePicture(executor, callback);
    }

    public static void j(OnImageCapturedCallback callback) {
        callback.onError(new ImageCaptureException(ERROR_CAMERA_CLOSED, "Camera is closed.", null));
    }

    /** Shuts down the capture's io executor once the use case is detached. */
    public static void c(java.util.concurrent.ExecutorService executor) {
        executor.shutdown();
    }

    /** Drops a pending capture request's future once the use case lets it go. */
    public static void e(com.google.common.util.concurrent.ListenableFuture<?> future) {
        future.cancel(true);
    }
}
