/*
 * Stand-in for the video editor's cloud AI server (smile, face reenact, AI colour), reached through
 * GRS (editor.grs.baseUrl):
 *   PUT  /v1/videoeditor/graphics/wisecontent/upload/<name>   takes the file to work on;
 *   POST /v1/videoeditor/graphics/{image/aismile,image/facereenact,video/aicolorize}/start and
 *        /v1/videoeditor/graphics/image/colorize with {"modelVersion":n,"fileName":<name>} and the
 *        header "Authorization: Bearer <key>" do the work on the uploaded image and answer
 *        {"retCode":"0","status":"1","resultUrl":...};
 *   GET  /v1/videoeditor/graphics/result/<kind>/<name>          serves the finished file.
 * The work is plain pixel work: smile bends the lower middle of the picture upwards along a curve,
 * reenact mirrors the picture, colour maps grey levels onto a warm palette. A request without a key
 * answers retCode "2002" (authorisation failed); a file that was not uploaded or is no readable
 * image (a video, for instance) answers "2005". Files live in <tmp>/cloudkit, not in the data folder.
 */
package localserver;

import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class CloudKitRoutes implements LocalServer.Routes {
    private static final String BASE = "/v1/videoeditor/graphics/";
    private static final Pattern FILE_NAME = Pattern.compile("\"fileName\"\\s*:\\s*\"([^\"]*)\"");

    private final File work = new File(System.getProperty("java.io.tmpdir"), "cloudkit");

    @Override
    public void register(LocalServer server) {
        server.route(BASE + "wisecontent/upload/", this::upload);
        server.route(BASE + "image/aismile/start", exchange -> start(exchange, "smile"));
        server.route(BASE + "image/facereenact/start", exchange -> start(exchange, "reenact"));
        server.route(BASE + "video/aicolorize/start", exchange -> start(exchange, "colour"));
        server.route(BASE + "image/colorize", exchange -> start(exchange, "colour"));
        server.route(BASE + "result/", this::result);
    }

    private void upload(HttpExchange exchange) throws IOException {
        String name = lastSegment(exchange, BASE + "wisecontent/upload/");
        if (!"PUT".equals(exchange.getRequestMethod()) || name == null) {
            LocalServer.send(exchange, 400, "text/plain", new byte[0]);
            return;
        }
        File dir = new File(work, "uploads");
        dir.mkdirs();
        Files.write(new File(dir, name).toPath(), exchange.getRequestBody().readAllBytes());
        LocalServer.send(exchange, 200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
    }

    private void start(HttpExchange exchange, String kind) throws IOException {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ") || auth.substring(7).trim().isEmpty()
                || "null".equals(auth.substring(7).trim())) {
            reply(exchange, "{\"retCode\":\"2002\",\"retMsg\":\"authorization failed\"}");
            return;
        }
        Matcher m = FILE_NAME.matcher(LocalServer.body(exchange));
        String name = m.find() ? m.group(1) : "";
        File input = new File(new File(work, "uploads"), name);
        BufferedImage image = safe(name) && input.isFile() ? ImageIO.read(input) : null;
        if (image == null) {
            reply(exchange, "{\"retCode\":\"2005\",\"retMsg\":\"file not supported\"}");
            return;
        }
        BufferedImage out = "smile".equals(kind) ? smile(image) : "reenact".equals(kind) ? mirror(image) : colour(image);
        File dir = new File(work, "results/" + kind);
        dir.mkdirs();
        ImageIO.write(out, "png", new File(dir, name));
        String host = exchange.getRequestHeaders().getFirst("Host");
        reply(exchange, "{\"retCode\":\"0\",\"status\":\"1\",\"resultUrl\":\"http://" + host + BASE + "result/" + kind + "/" + name + "\"}");
    }

    private void result(HttpExchange exchange) throws IOException {
        String rest = exchange.getRequestURI().getPath().substring((BASE + "result/").length());
        File file = new File(new File(work, "results"), rest);
        if (rest.contains("..") || !file.isFile()) {
            LocalServer.send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        LocalServer.send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
    }

    /** Rows in the lower middle third move up by a parabola: most in the centre, none at the edges. */
    static BufferedImage smile(BufferedImage in) {
        int w = in.getWidth();
        int h = in.getHeight();
        BufferedImage out = copy(in);
        int lift = Math.max(1, h / 10);
        for (int x = w / 3; x < 2 * w / 3; x++) {
            double t = (x - w / 2.0) / (w / 6.0);
            int dy = (int) Math.round(lift * (1 - t * t));
            for (int y = h / 2; y < h - dy; y++) {
                out.setRGB(x, y, in.getRGB(x, y + dy));
            }
        }
        return out;
    }

    static BufferedImage mirror(BufferedImage in) {
        BufferedImage out = copy(in);
        for (int y = 0; y < in.getHeight(); y++) {
            for (int x = 0; x < in.getWidth(); x++) {
                out.setRGB(in.getWidth() - 1 - x, y, in.getRGB(x, y));
            }
        }
        return out;
    }

    /** Grey level l becomes (l, 0.8 l, 0.55 l) lifted towards warm tones. */
    static BufferedImage colour(BufferedImage in) {
        BufferedImage out = copy(in);
        for (int y = 0; y < in.getHeight(); y++) {
            for (int x = 0; x < in.getWidth(); x++) {
                int rgb = in.getRGB(x, y);
                int l = (((rgb >> 16) & 0xff) * 299 + ((rgb >> 8) & 0xff) * 587 + (rgb & 0xff) * 114) / 1000;
                int r = Math.min(255, 40 + l);
                int g = Math.min(255, 20 + l * 4 / 5);
                int b = Math.min(255, l * 11 / 20);
                out.setRGB(x, y, (rgb & 0xff000000) | (r << 16) | (g << 8) | b);
            }
        }
        return out;
    }

    private static BufferedImage copy(BufferedImage in) {
        BufferedImage out = new BufferedImage(in.getWidth(), in.getHeight(), BufferedImage.TYPE_INT_ARGB);
        out.getGraphics().drawImage(in, 0, 0, null);
        return out;
    }

    private static String lastSegment(HttpExchange exchange, String prefix) {
        String name = exchange.getRequestURI().getPath().substring(prefix.length());
        return safe(name) ? name : null;
    }

    private static boolean safe(String name) {
        return !name.isEmpty() && !name.contains("/") && !name.contains("..");
    }

    private static void reply(HttpExchange exchange, String json) throws IOException {
        LocalServer.send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }
}
