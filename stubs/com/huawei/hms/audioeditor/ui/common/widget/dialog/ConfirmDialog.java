// Stands in for the Huawei Audio Editor UI's confirm dialog: shows the message and tells the listener
// true (confirm) or false (cancel).
package com.huawei.hms.audioeditor.ui.common.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

public class ConfirmDialog extends DialogFragment {

    /** The answer of the dialog. */
    public interface a_2 {
        void a(boolean confirmed);
    }

    private final String message;
    private final a_2 listener;

    public ConfirmDialog(String message, a_2 listener) {
        this.message = message;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> listener.a(true))
                .setNegativeButton("取消", (dialog, which) -> listener.a(false))
                .create();
    }
}
