package app.media2;

import http.ResponseHolder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Reads a response stream into text in the given charset (UTF-8 when none); the text read last is
 * kept for the request's log line.
 */
public final class StreamReader {
    public String decodedText;

    public String readStream(ResponseHolder holder, InputStream in, String charset) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, read);
        }
        Charset cs = charset == null ? StandardCharsets.UTF_8 : Charset.forName(charset);
        decodedText = new String(bytes.toByteArray(), cs);
        return decodedText;
    }
}
