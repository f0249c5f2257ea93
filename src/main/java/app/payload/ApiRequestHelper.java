package app.payload;

import com.huawei.hms.network.httpclient.HttpClient;

import java.util.HashMap;

/**
 * The audio kit's server requests: the client, the address and the headers they are made with.
 */
public final class ApiRequestHelper {

    public static HttpClient getHttpClient() {
        return new HttpClient.Builder().connectTimeout(10000).readTimeout(10000).build();
    }

    public static String buildUrl(String url) {
        return url;
    }

    public static HashMap<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json; charset=utf-8");
        return headers;
    }
}
