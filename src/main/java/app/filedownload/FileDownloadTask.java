/*
 * Downloads a request's address into its file on one fixed thread pool shared by the whole
 * process. start passes the request through onPreTransfer and queues run, which copies the
 * response body to the request's file in 8 KB reads. The callback gets onProgress each time the
 * whole percent changes. It then gets either onSuccess with the file or onException with the HTTP
 * code.
 */
package app.filedownload;

import android.content.Context;

import com.huawei.hms.network.file.api.GlobalRequestConfig;
import com.huawei.hms.network.file.api.exception.NetworkException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import request.DownloadRequest;
import request.DownloadTask;
import transfer.TransferCallback;
import transfer.TransferProgress;
import transfer.TransferResult;

/**
 * Downloads each request's address into its file on a pool of threadPoolSize threads (one pool for
 * the process, sized by the first task): start, progress in percent, then the file or the failure.
 */
public final class FileDownloadTask extends DownloadTask {
    private static ExecutorService pool;

    public final Context context;
    private final GlobalRequestConfig config;

    public FileDownloadTask(Builder builder, Context context) {
        this.config = builder.config;
        this.context = context;
    }

    /**
     * Built only once: a null config or a threadPoolSize of zero or less gives one thread, and the
     * configs of later tasks are ignored.
     */
    private static synchronized ExecutorService pool(GlobalRequestConfig config) {
        if (pool == null) {
            pool = Executors.newFixedThreadPool(config == null || config.threadPoolSize <= 0 ? 1 : config.threadPoolSize);
        }
        return pool;
    }

    @Override
    public void start(final DownloadRequest request, final TransferCallback<DownloadRequest, File> callback) {
        // onPreTransfer runs on the caller's thread, and the request it returns is the one that
        // gets downloaded.
        pool(config).execute(() -> run(callback.onPreTransfer(request), callback));
    }

    private static void run(DownloadRequest request, TransferCallback<DownloadRequest, File> callback) {
        File file = new File(request.filePath);
        // Stays 0 when the failure comes before any response, such as a malformed address.
        int code = 0;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            // Headers must be set before getResponseCode, which opens the connection.
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            try {
                code = connection.getResponseCode();
                // A status outside 2xx, say 404, is thrown here and reported with that code.
                if (code < 200 || code >= 300) {
                    throw new IOException("HTTP " + code);
                }
                long total = connection.getContentLengthLong();
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                long done = 0;
                int reported = -1;
                long begin = System.currentTimeMillis();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                        done += read;
                        // With an unknown length (-1) the percent stays 0, so progress is reported
                        // only once; 8192 of 100000 bytes gives 819200 / 100000 = 8 percent.
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        if (progress != reported) {
                            reported = progress;
                            // Clamped to 1 ms so a fast first read can't divide by zero; the speed
                            // is in bytes per second.
                            long elapsed = Math.max(1, System.currentTimeMillis() - begin);
                            callback.onProgress(request, new TransferProgress(progress, total, done, done * 1000 / elapsed));
                        }
                    }
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            callback.onException(request, new NetworkException("download failed: " + e.getMessage(), e),
                new TransferResult<>(code, request, null, null));
            return;
        }
        // Success carries code 0 rather than the HTTP status.
        callback.onSuccess(new TransferResult<>(0, request, null, file));
    }

    public static final class Builder {
        public GlobalRequestConfig config;

        public Builder(int type) {
        }
    }
}
