package render;

import android.graphics.SurfaceTexture;

import java.lang.ref.WeakReference;

/**
 * Renders into the latest surface texture it was given; surfaceChanged marks a new one.
 */
public class SurfaceRenderer {
    public WeakReference<SurfaceTexture> surfaceTextureRef;
    public boolean surfaceChanged;
}
