/*
 * Toggles one view of the picker activity after each edit, depending on whether the watched text
 * is empty. The before-change and on-change hooks do nothing.
 */
package app.audio.picker;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.device2.CommonUtils;

import com.huawei.hms.videoeditor.ui.mediaeditor.audio.activity.AudioPickActivity;

public final class AudioPickTextWatcher implements TextWatcher {

    private final AudioPickActivity activity;

    public AudioPickTextWatcher(AudioPickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The view is GONE while CommonUtils.isEmpty reports the text as empty, and VISIBLE once
        // any text is present.
        if (CommonUtils.isEmpty(s.toString())) {
            activity.q0.setVisibility(View.GONE);
        } else {
            activity.q0.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
