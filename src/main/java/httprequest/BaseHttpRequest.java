package httprequest;

import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.huawei.hms.audioeditor.common.network.http.ability.component.http.transport.constants.HttpMethod;

import dispatch.DispatchResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import requesthandler.BaseRequest;
import requestutil.RequestParams;

/**
 * One HTTP call of the audio editor's services: the base address, the method, the parameters
 * (the query of a GET, the JSON body of a POST) and the reading of the reply.
 */
public abstract class BaseHttpRequest extends EditorHandlerBase {
    public abstract String getBaseUrl();

    public HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    public abstract RequestParams buildParams(BaseRequest request);

    public abstract DispatchResponse parseResponse(String body);

    /**
     * Sends the request to the base address plus its path; a reply other than 200 is an error.
     */
    public DispatchResponse execute(BaseRequest request) throws IOException {
        String base = getBaseUrl();
        if (base == null || base.isEmpty()) {
            throw new IOException("no service address");
        }
        RequestParams params = buildParams(request);
        boolean get = getMethod() == HttpMethod.GET;
        String query = get ? params.toQuery() : "";
        HttpURLConnection connection = (HttpURLConnection) new URL(base + request.path
            + (query.isEmpty() ? "" : "?" + query)).openConnection();
        try {
            connection.setRequestMethod(getMethod().name());
            if (!get) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(params.toJson().getBytes(StandardCharsets.UTF_8));
                }
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("http code " + connection.getResponseCode());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(body);
            }
            return parseResponse(body.toString(StandardCharsets.UTF_8.name()));
        } finally {
            connection.disconnect();
        }
    }
}
