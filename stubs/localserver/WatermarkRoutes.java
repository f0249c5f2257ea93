/*
 * Stand-in for the watermark server of the video-tools tab (WatermarkApi, "parse a share link"):
 * POST /app-centre/app/watermark_num/get_url with the JSON body {"url": <share text>} and the
 * headers "timestamp" and "data" = MD5(url + timestamp + salt), as WaterCleanSignedSubmitAction
 * signs it. The share id (last path segment of the first http(s) link in the text) is looked up in
 * data/watermark/links.tsv (id, file, title); the answer names the clean file, served from
 * data/watermark/files/ under GET /watermark/files/<file>. A bad signature answers 403, an unknown
 * link 404.
 */
package localserver;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WatermarkRoutes implements LocalServer.Routes {

    /** The salt the app signs with (WaterCleanSignedSubmitAction). */
    static final String SALT = "YOUR_SIGN_SALT";

    private static final Pattern LINK = Pattern.compile("https?://[^\\s\"]+");
    private static final Pattern URL_FIELD = Pattern.compile("\"url\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

    @Override
    public void register(LocalServer server) {
        server.route("/app-centre/app/watermark_num/get_url", exchange -> analyse(server, exchange));
        server.route("/watermark/files/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/watermark/files/".length());
            if (name.contains("/") || name.contains("..")) {
                LocalServer.send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            server.sendFile(exchange, "watermark/files/" + name, contentType(name));
        });
    }

    private void analyse(LocalServer server, HttpExchange exchange) throws IOException {
        Matcher field = URL_FIELD.matcher(LocalServer.body(exchange));
        String url = field.find() ? field.group(1).replace("\\/", "/").replace("\\\"", "\"") : "";
        String timestamp = exchange.getRequestHeaders().getFirst("timestamp");
        String sign = exchange.getRequestHeaders().getFirst("data");
        if (timestamp == null || sign == null || !sign.equals(md5(url + timestamp + SALT))) {
            LocalServer.send(exchange, 403, "text/plain", "bad sign".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Matcher link = LINK.matcher(url);
        String id = null;
        if (link.find()) {
            String path = link.group().replaceAll("[/?#]+$", "");
            id = path.substring(path.lastIndexOf('/') + 1);
        }
        List<String> rows = Files.readAllLines(server.file("watermark/links.tsv").toPath(), StandardCharsets.UTF_8);
        for (String row : rows) {
            String[] cols = row.split("\t");
            if (cols.length < 3 || !cols[0].equals(id) || !server.file("watermark/files/" + cols[1]).isFile()) {
                continue;
            }
            String host = exchange.getRequestHeaders().getFirst("Host");
            String clean = "http://" + host + "/watermark/files/" + cols[1];
            String type = contentType(cols[1]).startsWith("image") ? "image" : "video";
            String json = "{\"type\":\"" + type + "\",\"content\":{\"url\":\"" + clean + "\",\"title\":\""
                    + cols[2].replace("\"", "\\\"") + "\",\"video\":[\"" + clean + "\"]}}";
            LocalServer.send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
            return;
        }
        LocalServer.send(exchange, 404, "text/plain", ("unknown link " + id).getBytes(StandardCharsets.UTF_8));
    }

    private static String contentType(String name) {
        return name.endsWith(".jpg") || name.endsWith(".png") ? "image/" + name.substring(name.lastIndexOf('.') + 1)
                : "video/mp4";
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
