/*
 * Shares one OkHttp client with 10-second connect and read timeouts and sends JSON POSTs through
 * it, blocking until the response arrives.
 */
package app.media;

import android.content.Context;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Plain HTTP calls for the editor's services.
 */
public final class HttpUtil {
    private static OkHttpClient client;

    /**
     * Synchronized so that concurrent first calls build only one client.
     */
    public static synchronized OkHttpClient getClient(Context context) {
        if (client == null) {
            client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS).build();
        }
        return client;
    }

    /** POSTs a JSON body with the given headers. */
    public static Response post(OkHttpClient client, String url, Map<String, String> headers, String body)
            throws IOException {
        // The body is sent as UTF-8 JSON.
        Request.Builder request = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body));
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // Null values are skipped because OkHttp's header() rejects them.
            if (header.getValue() != null) {
                request.header(header.getKey(), header.getValue());
            }
        }
        // Runs on the calling thread; the caller must close the returned Response.
        return client.newCall(request.build()).execute();
    }
}
