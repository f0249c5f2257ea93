package http;

import com.huawei.hms.network.embedded.r9_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Reads what a connection receives, one chunk per readNext, until the stream ends; a read error
 * goes to onError, which closes the stream.
 */
public final class ConnectionReader {
    /** The protocols a connection offers unless told otherwise. */
    public static final List<r9_2> DEFAULTS = Collections.unmodifiableList(Arrays.asList(r9_2.HTTP_2, r9_2.HTTP_1_1));

    public final InputStream in;
    public final ByteArrayOutputStream received = new ByteArrayOutputStream();
    public IOException error;
    private final byte[] buffer = new byte[8192];

    public ConnectionReader(InputStream in) {
        this.in = in;
    }

    /** Reads the next chunk; false at the end of the stream. */
    public boolean readNext() throws IOException {
        int read = in.read(buffer);
        if (read < 0) {
            return false;
        }
        received.write(buffer, 0, read);
        return true;
    }

    public void onError(IOException e, Object detail) {
        error = e;
        try {
            in.close();
        } catch (IOException ignored) {
            // already failed
        }
    }
}
