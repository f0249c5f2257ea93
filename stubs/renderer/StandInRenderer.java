/*
 * Stand-in for the DLNA media renderer on the network (a TV or TV box): a small UPnP MediaRenderer on
 * 127.0.0.1 that answers its description document and the AVTransport actions SetAVTransportURI,
 * Play, Stop and GetTransportInfo. Play opens the media it was given (file:, http: or, for screen
 * mirroring, rtsp: taken as a live stream) and reads it through, refusing media it can't open;
 * what it plays is kept in [currentUri] / [transportState] / [playedBytes].
 *
 *   java renderer.StandInRenderer [port]   then pass -Dcast.renderers=http://127.0.0.1:<port>/description.xml
 */
package renderer;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInRenderer {
    private static StandInRenderer instance;

    private final HttpServer http;
    public volatile String currentUri;
    public volatile String transportState = "NO_MEDIA_PRESENT";
    public volatile long playedBytes;

    private StandInRenderer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/description.xml", exchange -> answer(exchange, 200, description()));
        http.createContext("/AVTransport/control", this::control);
        http.start();
    }

    /** The renderer of this machine, started on first use. */
    public static synchronized StandInRenderer get() {
        if (instance == null) {
            try {
                instance = new StandInRenderer(Integer.getInteger("cast.renderer.port", 0));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    public static void main(String[] args) throws IOException {
        StandInRenderer renderer = new StandInRenderer(args.length > 0 ? Integer.parseInt(args[0]) : 8098);
        System.out.println("stand-in renderer at " + renderer.descriptionUrl());
    }

    public String descriptionUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/description.xml";
    }

    private String description() {
        return "<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\"><device>"
                + "<deviceType>urn:schemas-upnp-org:device:MediaRenderer:1</deviceType>"
                + "<friendlyName>Living-room TV (stand-in)</friendlyName><manufacturer>stand-in</manufacturer>"
                + "<modelName>renderer</modelName><modelNumber>1</modelNumber>"
                + "<UDN>uuid:stand-in-renderer-" + http.getAddress().getPort() + "</UDN><serviceList><service>"
                + "<serviceType>urn:schemas-upnp-org:service:AVTransport:1</serviceType>"
                + "<serviceId>urn:upnp-org:serviceId:AVTransport</serviceId>"
                + "<controlURL>/AVTransport/control</controlURL></service></serviceList></device></root>";
    }

    private void control(HttpExchange exchange) throws IOException {
        String action = String.valueOf(exchange.getRequestHeaders().getFirst("SOAPACTION"));
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        action = action.replace("\"", "");
        action = action.substring(action.indexOf('#') + 1);
        // The InstanceID argument is never read, so any instance is handled as instance 0, where a
        // standard AVTransport answers an error.
        switch (action) {
            case "SetAVTransportURI":
                Matcher m = Pattern.compile("<CurrentURI>(.*?)</CurrentURI>", Pattern.DOTALL).matcher(body);
                if (!m.find()) {
                    answer(exchange, 500, fault(402, "Invalid Args"));
                    return;
                }
                currentUri = m.group(1).replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
                transportState = "STOPPED";
                break;
            case "Play":
                // A standard renderer answers Play at once and plays in the background; here the
                // whole media is read before the answer, Speed is ignored, and the state stays
                // PLAYING after the end.
                if (currentUri == null || !open(currentUri)) {
                    answer(exchange, 500, fault(716, "Resource not found"));
                    return;
                }
                transportState = "PLAYING";
                break;
            // Stop is accepted in every state, even with no media set.
            case "Stop":
                transportState = "STOPPED";
                break;
            case "GetTransportInfo":
                break;
            default:
                answer(exchange, 500, fault(401, "Invalid Action"));
                return;
        }
        // GetTransportInfo gives only CurrentTransportState, without the CurrentTransportStatus
        // and CurrentSpeed the standard action also returns.
        answer(exchange, 200, "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>"
                + "<u:" + action + "Response xmlns:u=\"urn:schemas-upnp-org:service:AVTransport:1\">"
                + ("GetTransportInfo".equals(action) ? "<CurrentTransportState>" + transportState + "</CurrentTransportState>" : "")
                + "</u:" + action + "Response></s:Body></s:Envelope>");
    }

    /** Reads the media through; a live rtsp stream counts as open once named. */
    private boolean open(String uri) {
        // The stream is never connected to, so even one that does not exist counts as playing.
        if (uri.startsWith("rtsp://")) {
            playedBytes = 0;
            return true;
        }
        try (InputStream in = new URL(uri).openStream()) {
            long total = 0;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                total += n;
            }
            playedBytes = total;
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static String fault(int code, String text) {
        return "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><s:Fault>"
                + "<faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring><detail><UPnPError>"
                + "<errorCode>" + code + "</errorCode><errorDescription>" + text + "</errorDescription>"
                + "</UPnPError></detail></s:Fault></s:Body></s:Envelope>";
    }

    private static void answer(HttpExchange exchange, int code, String xml) throws IOException {
        byte[] bytes = xml.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=\"utf-8\"");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }
}
