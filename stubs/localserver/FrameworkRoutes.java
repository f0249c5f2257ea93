/*
 * Stand-in for the framework's server (the version check and the APK download of the update
 * dialog, the VIP goods) and the TV channel-list server: answers from data/framework/ (version.json,
 * apk/, goods.json, tv/channels.m3u). The app reaches it through the system property framework.api.baseUrl.
 */
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

public final class FrameworkRoutes implements LocalServer.Routes {

    @Override
    public void register(LocalServer server) {
        server.route("/framework/version", exchange -> version(server, exchange));
        server.route("/framework/apk/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/framework/apk/".length());
            if (name.contains("/") || name.contains("..")) {
                LocalServer.send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            server.sendFile(exchange, "framework/apk/" + name, "application/vnd.android.package-archive");
        });
        server.route("/framework/goods",
                exchange -> server.sendFile(exchange, "framework/goods.json", "application/json; charset=utf-8"));
        server.route("/framework/tv/channels.m3u", exchange -> channels(server, exchange));
    }

    /** The channel list (tv/channels.m3u), each stream's path (a line starting with /) on this server. */
    private static void channels(LocalServer server, HttpExchange exchange) throws IOException {
        java.io.File file = server.file("framework/tv/channels.m3u");
        if (!file.isFile()) {
            LocalServer.send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
        StringBuilder list = new StringBuilder();
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            list.append(line.startsWith("/") ? host + line : line).append('\n');
        }
        LocalServer.send(exchange, 200, "audio/x-mpegurl; charset=utf-8", list.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The newest version (version.json) against the asking app's versionCode: hasNew when newer,
     * with the address of its APK on this server.
     */
    private static void version(LocalServer server, HttpExchange exchange) throws IOException {
        Map<String, String> params = LocalServer.params(exchange.getRequestURI().getRawQuery());
        long asked;
        try {
            asked = Long.parseLong(params.getOrDefault("versionCode", ""));
        } catch (NumberFormatException e) {
            LocalServer.send(exchange, 400, "text/plain", "versionCode missing".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject latest = new Gson().fromJson(
                new String(Files.readAllBytes(server.file("framework/version.json").toPath()), StandardCharsets.UTF_8),
                JsonObject.class);
        int newest = latest.get("versionCode").getAsInt();
        JsonObject answer = new JsonObject();
        answer.addProperty("hasNew", newest > asked);
        answer.addProperty("versionCode", newest);
        answer.addProperty("message", latest.get("message").getAsString());
        answer.addProperty("forceUpdate", latest.get("forceUpdate").getAsBoolean());
        answer.addProperty("onlyGP", latest.get("onlyGP").getAsBoolean());
        String host = exchange.getRequestHeaders().getFirst("Host");
        answer.addProperty("downloadUrl", "http://" + host + "/framework/apk/" + latest.get("apk").getAsString());
        LocalServer.send(exchange, 200, "application/json; charset=utf-8",
                answer.toString().getBytes(StandardCharsets.UTF_8));
    }
}
