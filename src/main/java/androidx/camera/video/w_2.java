package androidx.camera.video;

import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.camera.core.Logger;

public final class w_2 implements MediaScannerConnection.OnScanCompletedListener {
    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
        // Logs the media scan of a finished recording; a null uri means the scan failed.
        if (uri == null) {
            Logger.e("Recorder", "File scanning operation failed [path: " + str + "]");
        } else {
            Logger.d("Recorder", "File scan completed successfully [path: " + str + ", URI: " + uri + "]");
        }
    }
}
