// Stands in for CameraX's ExtensionsManager (androidx.camera:camera-extensions, not served): the
// stand-in camera device has no vendor extensions, so the manager is ready at once and offers none.
package androidx.camera.extensions;

import android.content.Context;

import androidx.camera.core.CameraProvider;
import androidx.camera.extensions.internal.VersionName;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ExtensionsManager {

    /** Completes the manager's future with a manager offering no extensions. */
    public static Object a(VersionName version, Context context, CameraProvider provider, CallbackToFutureAdapter.Completer completer) {
        completer.set(new ExtensionsManager());
        return "ExtensionsManager#getInstanceAsync";
    }
}
