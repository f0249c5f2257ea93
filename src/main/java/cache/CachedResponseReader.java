package cache;

import app.media2.AesKeyManager;
import app.media2.DelayTracker;
import app.media2.RequestCache;
import crypto.Crypto;
import event.Response2;
import net.HttpRequest;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Answers a secure request from the reply CacheWriter kept under its boundary: null when there is
 * none (or it expired); an encrypted one (chunked request) is decrypted first.
 */
public final class CachedResponseReader {
    private final HttpRequest request;
    private final DelayTracker tracker;

    public CachedResponseReader(HttpRequest request, DelayTracker tracker) {
        this.request = request;
        this.tracker = tracker;
    }

    public Response2 read(com.squareup.moshi.EditorRequestBase converter) throws IOException {
        File file = RequestCache.INSTANCE.diskCache.fileFor(request.boundary);
        if (!file.isFile()) {
            return null;
        }
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        if (request.chunked) {
            text = Crypto.decrypt(text, AesKeyManager.loadOrCreateKey());
        }
        if (tracker != null) {
            tracker.recordTime("fin_read_cache");
        }
        return text == null || text.isEmpty() ? null : converter.h(text);
    }
}
