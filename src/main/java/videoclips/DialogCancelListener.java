/*
 * Listens for a dialog's cancel event and holds one editor screen; on cancel it posts the value -1
 * to that screen's z0.o.
 */
package videoclips;

import android.content.DialogInterface;

import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;

/**
 * Cancelling the human tracking dialog clears the tracking request.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final VideoClipsActivity activity;

    public DialogCancelListener(VideoClipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.z0.o.postValue(-1);
    }
}
