/*
 * Handles the answer from a sound-separation tips dialog. On confirm, it stores whether to show
 * the reminder again under the given key in the private reminder_sp preferences, then navigates
 * with the stored action id. A cancel does nothing.
 */
package app.ui.observer;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hms.audioeditor.ui.common.widget.dialog.SoundSeparationTipsDialog;
import com.huawei.hms.audioeditor.ui.editor.menu.AudioEditMenuFragment;

import data.DataHolder;

public final class SeparationTipsCallback implements SoundSeparationTipsDialog.a_2 {
    public final AudioEditMenuFragment fragment;
    public final DataHolder dataHolder;
    public final String reminderKey;
    public final int navActionId;

    public SeparationTipsCallback(AudioEditMenuFragment fragment, DataHolder dataHolder, String reminderKey, int navActionId) {
        this.fragment = fragment;
        this.dataHolder = dataHolder;
        this.reminderKey = reminderKey;
        this.navActionId = navActionId;
    }

    @Override
    public final void a(boolean confirmed, boolean dontRemind) {
        if (confirmed) {
            // Action when "OK" is chosen
            Context context = fragment.getContext();
            // The stored flag is the inverse of the checkbox, so dontRemind true saves false under
            // reminderKey.
            boolean showAgain = !dontRemind;

            // Save the reminder
            SharedPreferences.Editor editor = context.getSharedPreferences("reminder_sp", Context.MODE_PRIVATE).edit();
            editor.putBoolean(reminderKey, showAgain);
            // commit writes synchronously, so the flag is saved before navigation starts.
            editor.commit();

            fragment.f_3.navigate(navActionId);
        }
    }
}
