package http;

/**
 * A server reply: the HTTP status and the body as text.
 */
public class HttpResult {
    public int statusCode;
    public String body;

    public HttpResult(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
