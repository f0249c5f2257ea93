/*
 * Stand-in for the editor SDK's licence server (LicenseChecker / LicenseClient): POST /v1/license/info
 * with the JSON body {"type", "appId", "productId"} and the app's headers (appId, X-Package-Name,
 * Authorization). No licence can be granted here, so every request is refused, in the reply the
 * client parses ({"retCode", "retMsg"}): a request without app or product id gets 2002 (bad
 * parameters), any other 2001 (no licence for that app and product).
 */
package localserver;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LicenceRoutes implements LocalServer.Routes {

    private static final Pattern FIELD = Pattern.compile("\"(appId|productId)\"\\s*:\\s*\"([^\"]*)\"");

    @Override
    public void register(LocalServer server) {
        server.route("/v1/license/info", this::info);
    }

    private void info(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            LocalServer.send(exchange, 405, "text/plain", new byte[0]);
            return;
        }
        String appId = null;
        String productId = null;
        Matcher matcher = FIELD.matcher(LocalServer.body(exchange));
        while (matcher.find()) {
            if ("appId".equals(matcher.group(1))) {
                appId = matcher.group(2);
            } else {
                productId = matcher.group(2);
            }
        }
        String reply;
        if (appId == null || appId.isEmpty() || productId == null || productId.isEmpty()) {
            reply = "{\"retCode\":\"2002\",\"retMsg\":\"appId or productId is missing\"}";
        } else {
            reply = "{\"retCode\":\"2001\",\"retMsg\":\"no licence for product " + productId.replace("\"", "")
                    + " of app " + appId.replace("\"", "") + "\"}";
        }
        LocalServer.send(exchange, 200, "application/json", reply.getBytes(StandardCharsets.UTF_8));
    }
}
