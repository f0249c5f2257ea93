/*
 * Builds log text for one HTTP request and its response holder: a header map taken from the
 * request, the charset to decode with, a summary line and a method line. The summary covers
 * retries, elapsed time, trace id, body size and status. appendBodyChunks walks a text in
 * 1024-character steps and writes an SDK header line at each step.
 */
package event;

import app.media2.KeyValuePair;
import app.media2.StreamReader;

import app.util4.MediaUtils;

import com.huawei.hms.network.httpclient.Response;

import http.ResponseHolder;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.HttpRequest;

public final class HttpLogger {
    public static final String lineSeparator = System.getProperty("line.separator");
    public boolean enabled = true;
    public final HttpRequest requestInfo;
    public final ResponseHolder responseInfo;

    public HttpLogger(HttpRequest httpRequest, ResponseHolder responseHolder) {
        this.requestInfo = httpRequest;
        this.responseInfo = responseHolder;
    }

    public final String headersToString() {
        HashMap headersMap = headersMap();
        return headersMap.toString();
    }

    /**
     * When a header name repeats, later values overwrite earlier ones, so only the last value per
     * key remains.
     */
    public final HashMap headersMap() {
        HashMap hashMap = new HashMap();
        Iterator it = this.requestInfo.headers.iterator();
        while (it.hasNext()) {
            KeyValuePair keyValuePair = (KeyValuePair) it.next();
            hashMap.put(keyValuePair.key, keyValuePair.value);
        }
        return hashMap;
    }

    public final String resolveCharset(Response response) {
        List<String> contentTypes = response.getHeaders().get("Content-Type");
        boolean supported = false;
        String charset;
        if (contentTypes != null && contentTypes.size() > 0 && !MediaUtils.isBlank(contentTypes.get(0))) {
            // For "text/html; charset=utf-8" the index is 11 + 8 = 19, and substring gives
            // "utf-8". The result is used only if Charset.isSupported accepts it; a rejection or
            // an exception falls back to the request's options.charset.
            int index = contentTypes.get(0).indexOf("charset=") + "charset=".length();
            charset = contentTypes.get(0);
            if (!MediaUtils.isBlank(charset)) {
                try {
                    charset = charset.substring(index);
                } catch (IndexOutOfBoundsException ignored) {
                }
            }
        } else {
            // When there are no Content-Type values, or the first one is blank, the method goes
            // straight to the options.charset fallback.
            charset = null;
        }
        if (charset != null) {
            try {
                if (Charset.isSupported(charset)) {
                    supported = true;
                }
            } catch (Exception ignored) {
            }
        }
        return supported ? charset : this.requestInfo.options.charset;
    }

    /**
     * Synchronized on this logger. The loop runs length / 1024 + 1 times, so 2500 characters give
     * the chunks 0–1024, 1024–2048 and 2048–2500. An empty text still gets one pass, so at least
     * one header line is always logged.
     */
    public final synchronized void appendBodyChunks(StringBuilder sb) {
        String text = sb.toString();
        int i = 0;
        while (i <= text.length() / 1024) {
            int start = i * 1024;
            i++;
            int end = i * 1024;
            if (end > text.length()) {
                end = text.length();
            }
            // The chunk itself is not logged; only the request header info is.
            if (!MediaUtils.isBlank(text)) {
                try {
                    text.substring(start, end);
                } catch (IndexOutOfBoundsException ignored) {
                }
            }
            StringBuilder header = new StringBuilder("httpClient header : X_LANGUAGE:");
            header.append(com.huawei.hms.videoeditor.sdk.util.p_2.b());
            header.append(";X-SDK-Version:1.8.0.301;X_APP_VERSION:");
            header.append(String.valueOf(com.huawei.hms.videoeditor.sdk.util.e.a()));
            com.huawei.hms.videoeditor.sdk.util.EditorLog.info(header.toString());
        }
    }

    /**
     * i is the attempt count and i2 is the HTTP status, so i = 3 appends "retried 2 times,".
     * Elapsed time is the current time minus startTime, in milliseconds.
     */
    public final <T> void appendRequestSummary(StringBuilder sb, StreamReader streamReader, long startTime, int i, int i2) {
        if (i > 1) {
            sb.append("HttpClient: ");
            sb.append("retried ");
            sb.append(i - 1);
            sb.append(" times,");
        }
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        sb.append("HttpClient: ");
        sb.append("and spent ");
        sb.append(currentTimeMillis);
        sb.append(" ms,");
        sb.append(" id: ");
        sb.append(this.requestInfo.cookieJar.getInstanceId());
        sb.append(",");
        sb.append(" x-traceId: ");
        String traceId = com.bytedance.apm.common.utility.c.C(String.class, ((Map) this.responseInfo.headers).get("x-traceId"));
        // A missing trace id is written as an empty string rather than "null".
        if (traceId == null) {
            traceId = "";
        }
        sb.append(traceId);
        StringBuilder sizeBuilder = new StringBuilder("\uff0c response body size: ");
        long size = 0;
        String body = streamReader.decodedText;
        // Size is the decoded text's length in characters, or 0 when no text was decoded.
        if (body != null) {
            size = body.length();
        }
        sizeBuilder.append(size);
        sizeBuilder.append(",");
        sb.append(sizeBuilder.toString());
        sb.append("Httpcode: ");
        sb.append(i2);
        sb.append(".");
    }

    /**
     * Writes "<method> <str>" followed by the platform line separator.
     */
    public final void appendLine(StringBuilder sb, String str) {
        sb.append(this.requestInfo.method);
        sb.append(" ");
        sb.append(str);
        sb.append(lineSeparator);
    }
}
