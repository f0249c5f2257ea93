/*
 * Closes the audio picker activity when back is pressed.
 */
package app.audio.picker;

import androidx.activity.OnBackPressedCallback;

import com.huawei.hms.videoeditor.ui.mediaeditor.audio.activity.AudioPickActivity;

public final class AudioPickBackCallback extends OnBackPressedCallback {

    private final AudioPickActivity activity;

    public AudioPickBackCallback(AudioPickActivity activity) {
        // Passing true enables the callback from construction, so back presses reach
        // handleOnBackPressed without a later setEnabled call.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}
