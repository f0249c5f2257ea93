/*
 * Shows two of the picker activity's views while the watched view holds focus and hides them when
 * focus leaves.
 */
package app.audio.picker;

import android.view.View;

import com.huawei.hms.videoeditor.ui.mediaeditor.audio.activity.AudioPickActivity;

public final class AudioPickFocusListener implements View.OnFocusChangeListener {

    private final AudioPickActivity activity;

    public AudioPickFocusListener(AudioPickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.r0.setVisibility(View.VISIBLE);
            activity.t0.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the two views take no layout space while unfocused.
            activity.r0.setVisibility(View.GONE);
            activity.t0.setVisibility(View.GONE);
        }
    }
}
