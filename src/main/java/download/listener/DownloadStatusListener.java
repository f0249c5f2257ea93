/*
 * Reports whether a DownloadRecord ended in success or failure; the record is declared non-null.
 */
package download.listener;

import androidx.annotation.NonNull;

import downloadinfo.DownloadRecord;

public interface DownloadStatusListener {
    void onSuccess(@NonNull DownloadRecord task);

    void onFailure(@NonNull DownloadRecord task);
}
