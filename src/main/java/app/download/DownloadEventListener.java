package app.download;

import com.ss.android.socialbase.downloader.l.qp_2;
import com.ss.android.socialbase.downloader.nr.b_2;

/** Listener of the downloader's events. */
public interface DownloadEventListener {
    void onEvent(qp_2 source, b_2 target, int code);
}
