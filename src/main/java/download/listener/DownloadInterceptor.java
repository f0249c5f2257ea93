/*
 * Decides whether a DownloadTask is intercepted, optionally with a qp_2 snapshot, and verifies a
 * task against a qp_2.
 */
package download.listener;

import com.ss.android.socialbase.downloader.l.qp_2;

import downloadmodel.DownloadTask;

public interface DownloadInterceptor {
    boolean shouldIntercept(DownloadTask configStatus);

    boolean shouldIntercept(DownloadTask configStatus, qp_2 downloadStatusSnapshot);

    boolean verify(DownloadTask taskEntity, qp_2 info);
}
