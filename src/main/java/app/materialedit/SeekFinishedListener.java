/*
 * Waits for the editor to report a finished seek, then posts work carrying the stored path and
 * asset onto the UI thread of the activity held by the enclosing fragment.
 */
package app.materialedit;

import androidx.camera.video.z_2;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.ui.mediaeditor.materialedit.MaterialEditFragment$g;

public final class SeekFinishedListener implements HuaweiVideoEditor.e {

    public final MaterialEditFragment$g owner;
    public final String path;
    public final com.huawei.hms.videoeditor.sdk.asset.d asset;

    public SeekFinishedListener(MaterialEditFragment$g listener, String str, com.huawei.hms.videoeditor.sdk.asset.d asset) {
        this.owner = listener;
        this.path = str;
        this.asset = asset;
    }

    @Override
    public final void onSeekFinished() {
        MaterialEditFragment$g listener = this.owner;
        // getClass() acts here only as a null check, so a null owner throws before anything is
        // posted.
        listener.getClass();

        // The runnable runs later on the UI thread, after this callback has returned, not inside
        // it.
        listener.this$0.g.runOnUiThread(new z_2(1, listener, this.path, this.asset));
    }
}
