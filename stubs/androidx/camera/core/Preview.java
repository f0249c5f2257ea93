// Stands in for CameraX's Preview (androidx.camera:camera-core, not served): only the surface
// provider type the project's code hands surface requests to.
package androidx.camera.core;

public class Preview {
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }
}
