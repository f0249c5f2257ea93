/*
 * Queries the model server for a model's latest version, then downloads the file the reply names
 * into the model's folder and checks its SHA-256 before it replaces the stored files.
 * queryModelInfo posts the model's query body to the address GrsHelper gives and wraps the status
 * and reply in a ModelQueryResult. download acts on that result's needsDownload, which
 * ModelStore.prepareDownload sets; if it is never set it stays false, and download just returns
 * the stored file. fetch streams the file to a temp file while hashing it and reporting progress.
 * Paths, timeouts and preferences all come from the shared ModelStore.
 */
package modelstore;

import android.text.TextUtils;

import com.huawei.hms.videoeditor.ai.common.AIException;
import com.squareup.moshi.EditorRequestBase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Locale;

import app.grs.GrsHelper;
import download.DownloadEntry;
import listener.DownloadListenerAdapter;
import logging.Logger2;

/**
 * Speaks to the model server (the GRS route of the editor kit): the query (POST of the body the
 * key's query handler makes) and the download of the file the reply names, checked against the
 * reply's SHA-256 before it replaces the stored model.
 */
public final class ModelDownloader {
    /**
     * Holds one entry per model name while its download runs; download puts it before fetching and
     * removes it in its finally block, on success and on failure alike.
     */
    public final HashMap<String, DownloadEntry> downloadEntries = new HashMap<>();
    private final ModelStore store;

    public ModelDownloader(ModelStore store) {
        this.store = store;
    }

    /**
     * Returns status -1 with a message when the server address is empty or the connection throws;
     * otherwise it returns the HTTP status and body, and ModelQueryResult parses the body only on
     * status 200.
     */
    public ModelQueryResult queryModelInfo(EditorRequestBase model) {
        String base = GrsHelper.getBusinessUrl(store.context);
        if (TextUtils.isEmpty(base)) {
            return new ModelQueryResult(-1, "model server url is empty");
        }
        HttpURLConnection connection = null;
        try {
            // The full address is the GRS base plus DownloadConfig.queryPath, and the connect and
            // read timeouts are both timeoutMs (15000 ms).
            connection = (HttpURLConnection) new URL(base + store.config.queryPath).openConnection();
            connection.setConnectTimeout(store.config.timeoutMs);
            connection.setReadTimeout(store.config.timeoutMs);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(String.valueOf(model.k().D(model)).getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // A status of 400 or more carries its body on the error stream, which may be null; the
            // body then falls back to empty. For example, a 404 gives a result with status 404 and
            // no parsed fields.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = in == null ? "" : new String(readAll(in), StandardCharsets.UTF_8);
            return new ModelQueryResult(code, body);
        } catch (IOException e) {
            Logger2.error("query model failed: " + e.getMessage());
            return new ModelQueryResult(-1, String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Downloads the model when the update check asked for it; the stored model stays until the new one is checked. */
    public File download(EditorRequestBase model, DownloadListenerAdapter listener, ModelQueryResult queryResult) throws AIException {
        // With no download asked for, it returns the stored file; getRecentModelFile throws
        // AIException code 3 when none is stored.
        if (!queryResult.needsDownload) {
            return store.getRecentModelFile(model);
        }
        // A reply missing its address or version fails with code 2 before any file is touched.
        if (TextUtils.isEmpty(queryResult.downloadUrl) || TextUtils.isEmpty(queryResult.modelVersion)) {
            throw new AIException("Download model failed", 2);
        }
        downloadEntries.put(model.m(), new DownloadEntry(model.m(), queryResult.downloadUrl));
        File dir = store.modelDir(model);
        // The download lands in "<name>.download" inside the model folder, and the cleanup below
        // skips this file so it survives until the rename.
        File temp = new File(dir, model.m() + ".download");
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new AIException("Download model failed: no folder " + dir, 2);
            }
            String sha256 = fetch(model.m(), queryResult.downloadUrl, temp, listener);
            // The computed hex is lowercase, so the comparison ignores case; "AB12…" from the
            // server matches "ab12…". A null hash also fails, and the old model is untouched
            // because deletion comes later.
            if (queryResult.modelHash == null || !queryResult.modelHash.equalsIgnoreCase(sha256)) {
                throw new AIException("Download model failed: hash mismatch", 2);
            }
            // The config gets the new version first, so modelFile names the target after it;
            // saveConfig persists the version only later.
            HashMap<String, String> item = store.configItem(model);
            item.put(model.m() + "-model-version", queryResult.modelVersion);
            File target = store.modelFile(model, item);
            // Every file in the folder except the temp file is deleted, including the old model,
            // and delete results are ignored.
            File[] old = dir.listFiles();
            if (old != null) {
                for (File file : old) {
                    if (!file.equals(temp)) {
                        file.delete();
                    }
                }
            }
            if (!temp.renameTo(target)) {
                throw new AIException("Download model failed: can't keep " + target, 2);
            }
            // The version and hash are saved only after the new file is in place.
            store.saveConfig(model, queryResult.modelVersion, queryResult.modelHash);
            Logger2.info("download model: " + model.m() + " done, version " + queryResult.modelVersion);
            return target;
        } catch (IOException e) {
            throw new AIException("Download model failed: " + e.getMessage(), 2);
        } finally {
            // After a successful rename the temp file no longer exists, so this only clears a
            // failed download.
            temp.delete();
            downloadEntries.remove(model.m());
        }
    }

    /**
     * Sends a GET with the default method, requires status 200, writes the body to target while
     * updating a SHA-256 digest, and returns the digest as lowercase hex.
     */
    private String fetch(String name, String url, File target, DownloadListenerAdapter listener) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(store.config.timeoutMs);
        connection.setReadTimeout(store.config.timeoutMs);
        try {
            if (connection.getResponseCode() != 200) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            // This is -1 when the server sends no length, and it is passed to onProgress as it is.
            long total = connection.getContentLengthLong();
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            long done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    digest.update(buffer, 0, n);
                    done += n;
                    // Progress is reported after each chunk; 20000 bytes read in full 8192-byte
                    // chunks report 8192, 16384, then 20000.
                    listener.onProgress(name, done, total);
                }
            }
            // Each digest byte becomes two hex digits, so 32 bytes give 64 characters; Locale.ROOT
            // keeps the digits ASCII.
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format(Locale.ROOT, "%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Wrapping the error as an IOException makes download report it as AIException code 2.
            throw new IOException(e);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Reads until end of stream and closes the stream it is given.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
