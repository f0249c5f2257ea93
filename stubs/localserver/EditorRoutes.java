/*
 * Stand-in for the video editor's material, template and model servers (reached through GRS: the
 * stand-in GrsClient answers every route with the system property editor.grs.baseUrl): answers
 * from data/editor/.
 *   POST /v1/videoeditor/model/query      {modelName, modelAccuracyLevel, modelLevel}: the model's
 *        version, SHA-256 (computed from its file) and address, from models/models.tsv
 *        (name, version, file); GET /editor/models/<file> serves it.
 */
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public final class EditorRoutes implements LocalServer.Routes {

    @Override
    public void register(LocalServer server) {
        server.route("/v1/videoeditor/model/query", exchange -> modelQuery(server, exchange));
        server.route("/editor/models/", exchange -> serve(server, exchange, "/editor/models/", "editor/models/"));
    }

    private static void modelQuery(LocalServer server, HttpExchange exchange) throws IOException {
        JsonObject request = new Gson().fromJson(LocalServer.body(exchange), JsonObject.class);
        String name = request == null || !request.has("modelName") ? "" : request.get("modelName").getAsString();
        for (String line : lines(server.file("editor/models/models.tsv"))) {
            String[] cells = line.split("\t");
            if (cells.length < 3 || !cells[0].equals(name)) {
                continue;
            }
            File model = server.file("editor/models/" + cells[2]);
            JsonObject answer = new JsonObject();
            answer.addProperty("retCode", "0");
            answer.addProperty("modelName", name);
            answer.addProperty("modelVersion", cells[1]);
            answer.addProperty("modelHash", sha256(Files.readAllBytes(model.toPath())));
            answer.addProperty("downloadUrl", address(exchange, "editor/models/" + cells[2]));
            json(exchange, 200, answer);
            return;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("retCode", "1");
        answer.addProperty("retMsg", "no such model: " + name);
        json(exchange, 404, answer);
    }

    /** A file under a data folder, by the name that follows the path prefix. */
    private static void serve(LocalServer server, HttpExchange exchange, String prefix, String folder) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(prefix.length());
        if (name.isEmpty() || name.contains("/") || name.contains("..")) {
            LocalServer.send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        server.sendFile(exchange, folder + name, "application/octet-stream");
    }

    private static String address(HttpExchange exchange, String path) {
        return "http://" + exchange.getRequestHeaders().getFirst("Host") + "/" + path;
    }

    private static List<String> lines(File file) throws IOException {
        return Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
    }

    private static void json(HttpExchange exchange, int code, JsonObject answer) throws IOException {
        LocalServer.send(exchange, code, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    static String sha256(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
