package texture;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds a surface texture and the surface made from it, and the listeners told before both are
 * released.
 */
public final class TextureHost {

    /** Told that the surface is about to be released. */
    public interface Listener {
        void onRelease();
    }

    public SurfaceTexture texture;
    public Surface surface;
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
}
