/*
 * Hides the soft keyboard when the watched view loses focus, using the input method service from
 * the fragment's context; gaining focus does nothing.
 */
package app.ui.handlers;

import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioTextToSpeechPanelFragment;

/**
 * Hides the soft keyboard when the watched view loses focus.
 */
public final class FocusKeyboardListener implements android.view.View.OnFocusChangeListener {
    public final AudioTextToSpeechPanelFragment fragment;

    public FocusKeyboardListener(AudioTextToSpeechPanelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(android.view.View view, boolean hasFocus) {
        if (!hasFocus) {
            android.view.inputmethod.InputMethodManager imm =
                    (android.view.inputmethod.InputMethodManager) fragment.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // With HIDE_NOT_ALWAYS, a keyboard that was opened with SHOW_FORCED stays on
                // screen.
                imm.hideSoftInputFromWindow(view.getWindowToken(), android.view.inputmethod.InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
