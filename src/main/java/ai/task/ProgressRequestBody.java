package ai.task;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Request的包装类，计算上传进度
 */

public final class ProgressRequestBody extends RequestBody {

    public final RequestBody body;

    public final Listener callback;

    /**
     * Told the bytes written so far and the body's length after each write.
     */
    public interface Listener {
        void onProgress(long bytesWritten, long contentLength);
    }

    /**
     * Running total across the writes of one writeTo call; reset at the start of each call, so it
     * counts the bytes of the current pass through this instance.
     */
    public long bytesWritten;

    public ProgressRequestBody(RequestBody body, Listener callback) {
        this.body = body;
        this.callback = callback;
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Read once per writeTo and handed to the callback with each write.
        long contentLength = contentLength();
        bytesWritten = 0;
        BufferedSink bufferedSink = Okio.buffer(
            new ForwardingSink(sink) {
                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    // 计算上传进度
                    bytesWritten += byteCount;
                    if (callback != null) {
                        callback.onProgress(bytesWritten, contentLength);
                    }
                    // Progress is reported before the bytes are passed on to the wrapped sink.
                    super.write(source, byteCount);
                }
            }
        );
        body.writeTo(bufferedSink);
        // Pushes out bytes still held in the wrapping buffer after the body is written.
        bufferedSink.flush();
    }
}
