package androidx.camera.video;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class w_2 implements MediaScannerConnection.OnScanCompletedListener {
    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
        // The scan callback gives (path, uri), and it is forwarded here in (uri, path) order.
        Recorder.RecordingRecord.h(uri, str);
    }
}
