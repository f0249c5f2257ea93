/*
 * Shows a notification for a download task, whose context and task may be null. It also builds a
 * Dialog from a non-null DialogModel.
 */
package download.listener;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import downloadinfo.DialogModel;
import downloadmodel.DownloadTask;

public interface NotificationBuilder {

    void showNotification(int id, @Nullable Context context, @Nullable DownloadTask task, String action, Drawable notificationError, int type);

    Dialog createDialog(@NonNull DialogModel model);
}
