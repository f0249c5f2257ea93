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
                // The first enabled entry wins. Its code must parse as an int, or
                // NumberFormatException is thrown. voiceOptions must be at least as long as K.h.
                for (int i = 0; i < fragment.K.h.size(); ++i) {
                    FlaggedRef bean = fragment.K.h.get(i);
                    if (bean.enabled) {
                        isChecked = true;
                        int voiceId = Integer.parseInt(fragment.K.h.get(i).holder.code);
                        fragment.w = voiceId;
                        fragment.H.setText(voiceOptions.get(i).holder.name);
                        fragment.x = voiceId;
                        break;
                    }
                }
                // A choice commits Q and P into R_2 and S. No choice restores w, Q and P from the
                // saved values. M closes in both cases.
                if (isChecked) {
                    fragment.R_2 = fragment.Q;
                    fragment.S = fragment.P;
                } else {
                    fragment.w = fragment.x;
                    fragment.Q = fragment.R_2;
                    fragment.P = fragment.S;
                }
                if (fragment.M.isShowing()) {
                    fragment.M.dismiss();
                }
                break;
            }
            default:
                BgTextConfigDialog.onViewClick((ReadBookConfig.Config) target, (BgTextConfigDialog) payload, view);
                break;
        }
    }
}
