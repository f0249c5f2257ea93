/*
 * Sends requests and uploads, reporting each outcome through a ResponseCallback instead of a
 * return value.
 */
package download.listener;

import java.util.Map;

public interface NetworkRequester {
    void request(String url, String header, Map<String, Object> payload, ResponseCallback callback);

    void upload(String type, byte[] body, String filePath, int index, ResponseCallback callback);
}
