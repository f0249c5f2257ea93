// Stands in for CameraX's Recorder (androidx.camera:camera-video, not served): only the output
// address of the recording that the project's code records.
package androidx.camera.video;

import android.net.Uri;

public final class Recorder {
    /** Where the current recording is written. */
    Uri mOutputUri = Uri.EMPTY;
}
