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

    public final androidx.fragment.app.d callback;

    /**
     * Running total across every write; nothing in this class resets it, so it counts all bytes
     * sent through this instance.
     */
    public long bytesWritten;

    public ProgressRequestBody(RequestBody body, androidx.fragment.app.d callback) {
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
        // Read once per writeTo; it must be positive while a callback is set, since zero throws
        // ArithmeticException in the division below.
        long contentLength = contentLength();
        BufferedSink bufferedSink = Okio.buffer(
            new ForwardingSink(sink) {
                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    // 计算上传进度
                    bytesWritten += byteCount;
                    if (callback != null) {
                        // Example: 512 of 1024 bytes gives 50, then 50 * 9 / 100 + 1 = 5; 0% maps
                        // to 1 and 100% to 10.
                        int progress = (int) (bytesWritten * 100 / contentLength);
                        // callback.b must hold an UploadTask or this cast throws
                        // ClassCastException.
                        UploadTask task = (UploadTask) callback.b;
                        // 上传进度映射到 1~10
                        int stepProgress = progress * 9 / 100 + 1;
                        ProgressListener listener = task.progressListener;
                        if (listener != null) {
                            listener.onProgress(stepProgress);
                        }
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
