/*
 * Stand-in for the video editor's material, template and model servers (reached through GRS: the
 * stand-in GrsClient answers every route with the system property editor.grs.baseUrl): answers
 * from data/editor/.
 *   POST /v1/videoeditor/model/query      {modelName, modelAccuracyLevel, modelLevel}: the model's
 *        version, SHA-256 (computed from its file) and address, from models/models.tsv
 *        (name, version, file); GET /editor/models/<file> serves it.
 *   Materials, from materials/materials.tsv (content id, material code, type, name, AES key in hex,
 *   package file, paid flag); each package is the material zip encrypted as the editor expects
 *   (".kwve": 4-byte mark, version byte, IV length, IV, AES/GCM ciphertext with its 128-bit tag):
 *   POST /v1/petalvideoeditor/orderAuth/visitors/product/usage {materialId (the code), strategyTag,
 *        type}: a visitor is authorised for free materials only; the authorisation (authCode,
 *        authResult, ts, validPeriod) comes signed with this server's secret;
 *   POST /v1/petalvideoeditor/orderAuth/product/usage: the same for a signed-in user (Bearer token),
 *        who is never entitled to paid ones here (no purchase can be made);
 *   POST /v1/videoeditor/download/getCutContentUrl4sign {code, authResult, ts, validPeriod,
 *        signature}: checks the signature and the validity, then answers the package's address,
 *        key, SHA-256 (computed from the file) and update time;
 *   POST /v1/videoeditor/download/cutContentUrl {id, targetId}: the unsigned form, free materials only;
 *   GET /editor/materials/<content id>.zip: the (encrypted) package.
 *   POST /v1/videoeditor/template/list {columnId, offset, count}: one page of a template column,
 *        from templates/templates.tsv (column id, template id, name, version, description, preview
 *        and cover paths, author, size, update time), and whether another page follows.
 *   POST /v1/videoeditor/column/topColumns {columnIds}: each top column with its child columns,
 *        from templates/columns.tsv (top column id and name, child column id, name and type).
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
        server.route("/v1/petalvideoeditor/orderAuth/visitors/product/usage", exchange -> authorise(server, exchange, false));
        server.route("/v1/petalvideoeditor/orderAuth/product/usage", exchange -> authorise(server, exchange, true));
        server.route("/v1/videoeditor/download/getCutContentUrl4sign", exchange -> signedUrl(server, exchange));
        server.route("/v1/videoeditor/download/cutContentUrl", exchange -> unsignedUrl(server, exchange));
        server.route("/editor/materials/", exchange -> materialPackage(server, exchange));
        server.route("/v1/videoeditor/template/list", exchange -> templatePage(server, exchange));
        server.route("/v1/videoeditor/column/topColumns", exchange -> topColumns(server, exchange));
    }

    /** This server's signing secret, made at start: authorisations are good only on the server that gave them. */
    private final byte[] secret = new java.security.SecureRandom().generateSeed(32);

    private static final long VALID_SECONDS = 600;

    private void authorise(LocalServer server, HttpExchange exchange, boolean member) throws IOException {
        JsonObject request = params(exchange);
        String code = request == null || !request.has("materialId") ? "" : request.get("materialId").getAsString();
        String[] material = material(server, 1, code);
        JsonObject answer = new JsonObject();
        String token = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
        if (material == null) {
            answer.addProperty("code", "104102");
            answer.addProperty("message", "no such material: " + code);
        } else if ("1".equals(material[6]) || (member && token.equals("Bearer null"))) {
            answer.addProperty("code", "104101");
            answer.addProperty("message", "not entitled to use material " + code);
        } else {
            String ts = String.valueOf(System.currentTimeMillis() / 1000);
            answer.addProperty("code", "0");
            answer.addProperty("message", "ok");
            answer.addProperty("authCode", code);
            answer.addProperty("authResult", "0");
            answer.addProperty("ts", ts);
            answer.addProperty("validPeriod", String.valueOf(VALID_SECONDS));
            answer.addProperty("signature", sign(code, "0", ts, String.valueOf(VALID_SECONDS)));
        }
        json(exchange, 200, answer);
    }

    private void signedUrl(LocalServer server, HttpExchange exchange) throws IOException {
        JsonObject request = params(exchange);
        String code = text(request, "code");
        String authResult = text(request, "authResult");
        String ts = text(request, "ts");
        String validPeriod = text(request, "validPeriod");
        boolean valid = java.security.MessageDigest.isEqual(
                sign(code, authResult, ts, validPeriod).getBytes(StandardCharsets.UTF_8),
                text(request, "signature").getBytes(StandardCharsets.UTF_8)) && "0".equals(authResult);
        try {
            valid = valid && System.currentTimeMillis() / 1000 <= Long.parseLong(ts) + Long.parseLong(validPeriod);
        } catch (NumberFormatException e) {
            valid = false;
        }
        String[] material = valid ? material(server, 1, code) : null;
        if (material == null) {
            JsonObject answer = new JsonObject();
            answer.addProperty("code", "104106");
            answer.addProperty("message", "authorisation invalid or expired");
            json(exchange, 200, answer);
            return;
        }
        json(exchange, 200, downloadAnswer(server, exchange, material));
    }

    private static void unsignedUrl(LocalServer server, HttpExchange exchange) throws IOException {
        JsonObject request = params(exchange);
        String[] material = material(server, 0, text(request, "id"));
        if (material == null || "1".equals(material[6])) {
            JsonObject answer = new JsonObject();
            answer.addProperty("code", "104101");
            answer.addProperty("message", "not entitled to use material " + text(request, "id"));
            json(exchange, 200, answer);
            return;
        }
        json(exchange, 200, downloadAnswer(server, exchange, material));
    }

    private static JsonObject downloadAnswer(LocalServer server, HttpExchange exchange, String[] material) throws IOException {
        File file = server.file("editor/materials/" + material[5]);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "0");
        answer.addProperty("message", "ok");
        answer.addProperty("downloadUrl", address(exchange, "editor/materials/" + material[0] + ".zip"));
        answer.addProperty("encryptionKey", material[4]);
        answer.addProperty("checksum", sha256(Files.readAllBytes(file.toPath())));
        answer.addProperty("updateTime", String.valueOf(file.lastModified()));
        return answer;
    }

    private static void materialPackage(LocalServer server, HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/editor/materials/".length());
        String[] material = name.endsWith(".zip") ? material(server, 0, name.substring(0, name.length() - 4)) : null;
        if (material == null) {
            LocalServer.send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        server.sendFile(exchange, "editor/materials/" + material[5], "application/octet-stream");
    }

    private static void topColumns(LocalServer server, HttpExchange exchange) throws IOException {
        JsonObject request = params(exchange);
        com.google.gson.JsonArray columns = new com.google.gson.JsonArray();
        if (request != null && request.has("columnIds") && request.get("columnIds").isJsonArray()) {
            for (com.google.gson.JsonElement id : request.getAsJsonArray("columnIds")) {
                JsonObject column = null;
                for (String line : lines(server.file("editor/templates/columns.tsv"))) {
                    String[] cells = line.split("\t");
                    if (line.startsWith("#") || cells.length < 5 || !cells[0].equals(id.getAsString())) {
                        continue;
                    }
                    if (column == null) {
                        column = new JsonObject();
                        column.addProperty("columnId", cells[0]);
                        column.addProperty("columnName", cells[1]);
                        column.add("children", new com.google.gson.JsonArray());
                        columns.add(column);
                    }
                    JsonObject child = new JsonObject();
                    child.addProperty("columnId", cells[2]);
                    child.addProperty("columnName", cells[3]);
                    child.addProperty("type", Integer.parseInt(cells[4]));
                    column.getAsJsonArray("children").add(child);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "0");
        answer.addProperty("message", "ok");
        answer.add("columns", columns);
        json(exchange, 200, answer);
    }

    private static void templatePage(LocalServer server, HttpExchange exchange) throws IOException {
        JsonObject request = params(exchange);
        String column = text(request, "columnId");
        int offset = request != null && request.has("offset") ? request.get("offset").getAsInt() : 0;
        int count = request != null && request.has("count") ? request.get("count").getAsInt() : 20;
        com.google.gson.JsonArray templates = new com.google.gson.JsonArray();
        int found = 0;
        for (String line : lines(server.file("editor/templates/templates.tsv"))) {
            String[] cells = line.split("\t");
            if (line.startsWith("#") || cells.length < 10 || !cells[0].equals(column)) {
                continue;
            }
            if (found++ < offset || templates.size() >= count) {
                continue;
            }
            JsonObject template = new JsonObject();
            template.addProperty("id", cells[1]);
            template.addProperty("name", cells[2]);
            template.addProperty("version", Integer.parseInt(cells[3]));
            template.addProperty("description", cells[4]);
            template.addProperty("previewUrl", address(exchange, cells[5].substring(1)));
            template.addProperty("coverUrl", address(exchange, cells[6].substring(1)));
            template.addProperty("author", cells[7]);
            template.addProperty("size", Long.parseLong(cells[8]));
            template.addProperty("updateTime", Long.parseLong(cells[9]));
            templates.add(template);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "0");
        answer.addProperty("message", "ok");
        answer.add("templates", templates);
        answer.addProperty("hasNextPage", found > offset + templates.size() ? 1 : 0);
        json(exchange, 200, answer);
    }

    /** The materials.tsv row whose given column holds the value. */
    private static String[] material(LocalServer server, int column, String value) throws IOException {
        for (String line : lines(server.file("editor/materials/materials.tsv"))) {
            String[] cells = line.split("\t");
            if (!line.startsWith("#") && cells.length >= 7 && cells[column].equals(value)) {
                return cells;
            }
        }
        return null;
    }

    private String sign(String code, String authResult, String ts, String validPeriod) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(secret, "HmacSHA256"));
            byte[] digest = mac.doFinal((code + "|" + authResult + "|" + ts + "|" + validPeriod).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The request's parameters: the "data" object of an editor request body, or the body itself. */
    private static JsonObject params(HttpExchange exchange) throws IOException {
        JsonObject body = new Gson().fromJson(LocalServer.body(exchange), JsonObject.class);
        return body != null && body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : body;
    }

    private static String text(JsonObject object, String key) {
        return object == null || !object.has(key) || object.get(key).isJsonNull() ? "" : object.get(key).getAsString();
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
