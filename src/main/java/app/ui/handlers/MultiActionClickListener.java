package app.ui.handlers;

import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioTextToSpeechPanelFragment;

import app.style.FlaggedRef;

import io.legado.app.help.config.ReadBookConfig;
import io.legado.app.ui.book.read.config.BgTextConfigDialog;

/**
 * Central {@link android.view.View.OnClickListener} dispatcher: a single class whose {@code
 * actionId} picks the {@code onClick} body.
 */
public final class MultiActionClickListener implements android.view.View.OnClickListener {
    public final int actionId;
    public final Object target;
    /**
     * The meaning depends on actionId: the voice option list for 0, and a BgTextConfigDialog
     * otherwise.
     */
    public final Object payload;

    public MultiActionClickListener(int actionId, Object target, Object payload) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (actionId) {
            case 0: {
                final AudioTextToSpeechPanelFragment fragment = (AudioTextToSpeechPanelFragment) target;
                final java.util.List<FlaggedRef> voiceOptions = (java.util.List<FlaggedRef>) payload;
                boolean isChecked = false;
                // The first enabled entry wins. Its speaker id must parse as an int, or
                // NumberFormatException is thrown. voiceOptions must be at least as long as the
                // adapter's list.
                for (int i = 0; i < fragment.aiTypeAdapter.h.size(); ++i) {
                    FlaggedRef bean = fragment.aiTypeAdapter.h.get(i);
                    if (bean.enabled) {
                        isChecked = true;
                        int voiceId = Integer.parseInt(fragment.aiTypeAdapter.h.get(i).holder.name);
                        fragment.styleIndex = voiceId;
                        fragment.styleNameText.setText(voiceOptions.get(i).holder.speakerDesc);
                        fragment.savedStyleIndex = voiceId;
                        break;
                    }
                }
                // A choice commits the language and voice into the saved values. No choice
                // restores the style, language and voice from them. The popup closes in both cases.
                if (isChecked) {
                    fragment.savedLanguageDesc = fragment.languageDesc;
                    fragment.selectedVoice = fragment.voiceName;
                } else {
                    fragment.styleIndex = fragment.savedStyleIndex;
                    fragment.languageDesc = fragment.savedLanguageDesc;
                    fragment.voiceName = fragment.selectedVoice;
                }
                if (fragment.aiTypePopup.isShowing()) {
                    fragment.aiTypePopup.dismiss();
                }
                break;
            }
            default:
                BgTextConfigDialog.onConfigViewClick((ReadBookConfig.Config) target, (BgTextConfigDialog) payload, view);
                break;
        }
    }
}
