// Stands in for CameraX's CameraProvider (androidx.camera:camera-core, not served): the type of a
// provider of cameras.
package androidx.camera.core;

public interface CameraProvider {
}
