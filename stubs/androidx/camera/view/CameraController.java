// Stands in for CameraX's CameraController (androidx.camera:camera-view, not served): holds the camera
// selector of the stand-in camera device.
package androidx.camera.view;

import androidx.camera.core.CameraSelector;

public class CameraController {
    public CameraSelector cameraSelector = new CameraSelector(CameraSelector.LENS_FACING_BACK);

    /** Switches the controller to selector (posted by setCameraSelector). */
    public static void d(CameraController controller, CameraSelector selector) {
        controller.cameraSelector = selector;
    }
}
