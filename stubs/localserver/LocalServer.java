/*
 * Stand-in for the servers the app calls that can't be had (tag/feed, watermark, AI chat, update and
 * goods, TV channel list, book source, material and model servers): one small HTTP server on this
 * machine that answers from the files in the data folder it is given (stubs/localserver/data holds a
 * sample). Each server's routes are a
 * class in this package (named in ROUTES) that registers its paths; the app reaches the server
 * through the settings the README names.
 *
 *   java localserver.LocalServer <data folder> [port]   (or the properties server.data, server.port)
 */
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class LocalServer {

    /** One server's paths. */
    public interface Routes {
        void register(LocalServer server);
    }

    /** The route classes; those not present in the build are skipped. */
    private static final String[] ROUTES = {
            "localserver.AstRoutes", "localserver.WatermarkRoutes", "localserver.FrameworkRoutes",
            "localserver.NovelRoutes", "localserver.EditorRoutes", "localserver.CloudKitRoutes",
            "localserver.LicenceRoutes", "localserver.TtsRoutes"
    };

    private final HttpServer http;
    private final File data;

    private LocalServer(File data, int port) throws IOException {
        this.data = data;
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.http.setExecutor(Executors.newCachedThreadPool());
    }

    /** Starts the server on the data folder with every route class present; port 0 picks a free one. */
    public static LocalServer start(File data, int port) throws IOException {
        LocalServer server = new LocalServer(data, port);
        for (String name : ROUTES) {
            try {
                ((Routes) Class.forName(name).getDeclaredConstructor().newInstance()).register(server);
            } catch (ClassNotFoundException absent) {
                // that server's routes are not part of this build
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        LocalServer server = start(new File(args.length > 0 ? args[0] : System.getProperty("server.data", ".")),
                Integer.parseInt(args.length > 1 ? args[1] : System.getProperty("server.port", "8099")));
        System.out.println("local server at " + server.baseUrl() + " serving " + server.data.getAbsolutePath());
    }

    public void route(String path, HttpHandler handler) {
        http.createContext(path, exchange -> {
            try {
                handler.handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** A file of the data folder. */
    public File file(String name) {
        return new File(data, name);
    }

    /** Answers with a file of the data folder, or 404 when it is absent. */
    public void sendFile(HttpExchange exchange, String name, String contentType) throws IOException {
        File file = file(name);
        if (!file.isFile()) {
            send(exchange, 404, "text/plain", ("no " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, contentType, Files.readAllBytes(file.toPath()));
    }

    public static void send(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    public static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The query parameters (or a form body's, for a form POST). */
    public static Map<String, String> params(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return params;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }
}
