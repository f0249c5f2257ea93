/*
 * Receives either the response body as a string or the throwable that ended the request.
 */
package download.listener;

public interface ResponseCallback{
    void onResponse(String respBody);

    void onError(Throwable t);
}
