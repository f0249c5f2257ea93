package net;

import app.media2.DelayTracker;
import app.media2.KeyValuePair;
import app.media2.NetConfig;

import com.google.common.reflect.k_2;
import com.huawei.hms.videoeditor.common.network.http.ability.component.http.transport.constants.HttpMethod;

import java.util.ArrayList;

import params.QueryParams;

/**
 * One editor request as its converter builds it: method, address, headers, body, the query and
 * form pairs, its timeouts and the tracker that times its stages. A request with a boundary (the
 * digest of its encrypted parameters) is secure and may be answered from the cache under that key.
 */
public final class HttpRequest {
    public final HttpMethod method;
    public final String url;
    public final ArrayList<KeyValuePair> headers = new ArrayList<>();
    public final Options options = new Options();
    public final QueryParams headBuffer = new QueryParams();
    public final QueryParams bodyBuffer = new QueryParams();
    public NetConfig target = new NetConfig();
    public DelayTracker cookieJar;
    public k_2 body;
    public String boundary;
    public boolean secure;
    public boolean chunked;
    public boolean closeConnection;
    public boolean active = true;

    public HttpRequest(HttpMethod method, String url) {
        this.method = method;
        this.url = url;
    }

    public void addHeader(String name, String value) {
        headers.add(new KeyValuePair(name, value));
    }

    public static final class Options {
        public String charset = "UTF-8";
    }
}
