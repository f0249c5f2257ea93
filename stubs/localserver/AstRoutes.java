/*
 * Stands in for the video-tools tab's servers (see LocalServer): the tag/feed server
 * (TagApi.getTagResourceList, also the push gallery's "dayPush" source; the app reaches it through
 * the system property ast.api.baseUrl) and the Volcengine Ark chat-completion endpoint that
 * DeepSeekClient streams from (system property ast.ark.baseUrl). Both answer from the catalogue
 * ast/videos.json of the data folder: each drama lists the tag codes it is filed under ("tags").
 */
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AstRoutes implements LocalServer.Routes {

    static final String CATALOGUE = "ast/videos.json";
    private static final String TAG_PATH = "/api/tag/getTagResourceList/";

    @Override
    public void register(LocalServer server) {
        server.route(TAG_PATH, exchange -> tagResources(server, exchange));
        server.route("/api/v3/chat/completions", exchange -> chat(server, exchange));
    }

    private static JsonArray catalogue(LocalServer server) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(server.file(CATALOGUE).toPath()),
                StandardCharsets.UTF_8)).getAsJsonArray();
    }

    /** GET .../{code}[?page=&size=]: the dramas filed under the code, a page of them when asked; {"data": [...]}. */
    private static void tagResources(LocalServer server, HttpExchange exchange) throws IOException {
        String code = exchange.getRequestURI().getPath().substring(TAG_PATH.length());
        Map<String, String> params = LocalServer.params(exchange.getRequestURI().getRawQuery());
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : catalogue(server)) {
            JsonObject video = element.getAsJsonObject();
            if (video.getAsJsonArray("tags").contains(new com.google.gson.JsonPrimitive(code))) {
                JsonObject copy = video.deepCopy();
                copy.remove("tags");
                found.add(copy);
            }
        }
        if (params.containsKey("page")) {
            int size = Integer.parseInt(params.getOrDefault("size", "10"));
            int from = Math.min(found.size(), (Integer.parseInt(params.get("page")) - 1) * size);
            found = found.subList(from, Math.min(found.size(), from + size));
        }
        JsonObject reply = new JsonObject();
        reply.add("data", new Gson().toJsonTree(found));
        LocalServer.send(exchange, 200, "application/json; charset=utf-8",
                reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * POST, Bearer key required: the (at most five) dramas whose name, actor or tags the last user
     * message names (most matches first) streamed as server-sent chat chunks, one drama a chunk, then [DONE]. A
     * message naming none gets a stream with no content.
     */
    private static void chat(LocalServer server, HttpExchange exchange) throws IOException {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (!"POST".equals(exchange.getRequestMethod()) || auth == null || !auth.startsWith("Bearer ")
                || auth.length() == "Bearer ".length()) {
            LocalServer.send(exchange, 401, "application/json", "{\"error\":{\"code\":\"AuthenticationError\"}}"
                    .getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject request = JsonParser.parseString(LocalServer.body(exchange)).getAsJsonObject();
        String question = "";
        for (JsonElement message : request.getAsJsonArray("messages")) {
            if ("user".equals(message.getAsJsonObject().get("role").getAsString())) {
                question = message.getAsJsonObject().get("content").getAsString();
            }
        }
        List<JsonObject> ranked = new ArrayList<>();
        List<Integer> scores = new ArrayList<>();
        for (JsonElement element : catalogue(server)) {
            JsonObject video = element.getAsJsonObject();
            int score = question.contains(video.get("name").getAsString()) ? 1 : 0;
            for (String actor : video.get("actor").getAsString().split(" ")) {
                score += question.contains(actor) ? 1 : 0;
            }
            for (JsonElement tag : video.getAsJsonArray("tagNameList")) {
                score += question.contains(tag.getAsString()) ? 1 : 0;
            }
            if (score > 0) {
                int at = 0;
                while (at < scores.size() && scores.get(at) >= score) {
                    at++;
                }
                ranked.add(at, video);
                scores.add(at, score);
            }
        }
        // "a few": the five best matches
        ranked = ranked.subList(0, Math.min(5, ranked.size()));
        exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            for (JsonObject video : ranked) {
                String text = "《" + video.get("name").getAsString() + "》 主演：" + video.get("actor").getAsString()
                        + "\n" + video.get("desc").getAsString() + "\n";
                JsonObject delta = new JsonObject();
                delta.addProperty("content", text);
                JsonObject choice = new JsonObject();
                choice.addProperty("index", 0);
                choice.add("delta", delta);
                JsonArray choices = new JsonArray();
                choices.add(choice);
                JsonObject chunk = new JsonObject();
                chunk.addProperty("model", request.has("model") ? request.get("model").getAsString() : "");
                chunk.add("choices", choices);
                out.write(("data: " + chunk + "\n\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
            out.write("data: [DONE]\n\n".getBytes(StandardCharsets.UTF_8));
        }
    }
}
