/*
 * Sends one blocking HTTP request through a given HttpClient. The method is chosen by whether a
 * body is supplied: a body means a JSON POST, and no body means a GET. Every header in the
 * supplied map is copied onto the request before it is built and executed.
 */
package app.media4;

import com.huawei.hms.network.base.common.MediaType;
import com.huawei.hms.network.base.common.RequestBodyProviders;
import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.httpclient.Request;
import com.huawei.hms.network.httpclient.RequestBody;
import com.huawei.hms.network.httpclient.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Http request helper
 *
 */
public final class HttpRequestHelper {

    /**
     * send request
     *
     * @param httpClient http client
     * @param url url
     * @param header header
     * @param body body
     * @return response
     * @throws IOException io exception
     */
    public static Response sendRequest(HttpClient httpClient, String url, HashMap<String, String> header, String body)
            throws IOException {
        Request.Builder serviceReqBuilder = null;
        // The builder comes from the client, so the request uses that client's SSL and timeout
        // settings.
        serviceReqBuilder = httpClient.newRequest();
        serviceReqBuilder.url(url);

        // header must not be null, because isEmpty is called on it. Pass an empty map to send no
        // headers.
        if (!header.isEmpty()) {
            for (Map.Entry<String, String> entry : header.entrySet()) {
                serviceReqBuilder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        // Only null selects GET. An empty string still produces a POST with an empty JSON body.
        if (body != null) {
            // The body is always labelled as UTF-8 JSON, whatever text is passed in.
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            RequestBody requestBody = RequestBodyProviders.create(mediaType, body);
            serviceReqBuilder.method("POST");
            serviceReqBuilder.requestBody(requestBody);
        } else {
            serviceReqBuilder.method("GET");
        }
        // execute blocks the calling thread until the response arrives. Network errors surface as
        // the IOException declared on this method.
        return httpClient.newSubmit(serviceReqBuilder.build()).execute();
    }
}
