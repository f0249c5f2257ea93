/*
 * Delivers one of two camera callbacks as a Runnable. Kind 0 hands the image in c to the capture
 * request's callback as a success, and any other kind passes the transformation info in c to the
 * listener in b.
 */
package androidx.camera.core;

public final class j0_2 implements Runnable {

    public final int a;
    public final Object b;
    public final Object c;

    public j0_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public void run() {
        int kind = this.a;
        Object second = this.c;
        Object first = this.b;

        switch (kind) {
            // b must be the capture request and c the ImageProxy it succeeded with.
            case 0:
                ((ImageCapture.ImageCaptureRequest) first).mCallback.onCaptureSuccess((ImageProxy) second);
                return;
            // Same delivery as h1_2 kind 0, except that the listener is called directly rather
            // than through SurfaceRequest.c.
            default:
                ((SurfaceRequest.TransformationInfoListener) first).onTransformationInfoUpdate((SurfaceRequest.TransformationInfo) second);
                return;
        }
    }
}
