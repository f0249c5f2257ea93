/*
 * Stand-in for cling-core's control point (org.fourthline.cling.controlpoint, the DLNA library, not
 * served): finds media renderers and drives their AVTransport service over HTTP/SOAP. Discovery
 * reads each renderer's description document from the locations in the system property
 * "cast.renderers" (comma-separated URLs) instead of SSDP multicast; with the property unset it
 * finds the stand-in renderer on this machine (renderer.StandInRenderer), started on first use.
 * Every call blocks, so callers run it off the main thread.
 */
package org.fourthline.cling.controlpoint;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceIdentity;
import org.fourthline.cling.model.types.UDN;

public final class ControlPoint {
    private static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";

    private ControlPoint() {
    }

    /** The renderers answering at the known locations; those that don't answer are left out. */
    public static List<Device> search() {
        String locations = System.getProperty("cast.renderers");
        if (locations == null || locations.isEmpty()) {
            locations = renderer.StandInRenderer.get().descriptionUrl();
        }
        List<Device> devices = new ArrayList<>();
        for (String location : locations.split(",")) {
            try {
                Device device = describe(new URL(location.trim()));
                if (device != null) {
                    devices.add(device);
                }
            } catch (Exception absent) {
                // not on the network now
            }
        }
        return devices;
    }

    /** Whether the renderer still answers at its control address. */
    public static boolean ping(Device device) {
        try {
            return !"".equals(invoke(device, "GetTransportInfo", "")) ;
        } catch (Exception e) {
            return false;
        }
    }

    /** Sets the renderer's media to [uri] and starts playing it; false when the renderer refuses. */
    public static boolean play(Device device, String uri, String title) {
        try {
            invoke(device, "SetAVTransportURI", "<CurrentURI>" + escape(uri) + "</CurrentURI>"
                    + "<CurrentURIMetaData>" + escape(title == null ? "" : title) + "</CurrentURIMetaData>");
            invoke(device, "Play", "<Speed>1</Speed>");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Stops what the renderer plays. */
    public static boolean stop(Device device) {
        try {
            invoke(device, "Stop", "");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static Device describe(URL location) throws Exception {
        String xml = new String(read(open(location, null, null)), StandardCharsets.UTF_8);
        String udn = tag(xml, "UDN");
        String control = null;
        Matcher service = Pattern.compile("<service>(.*?)</service>", Pattern.DOTALL).matcher(xml);
        while (service.find()) {
            if (AV_TRANSPORT.equals(tag(service.group(1), "serviceType"))) {
                control = tag(service.group(1), "controlURL");
            }
        }
        if (udn == null || control == null) {
            return null;
        }
        String name = tag(xml, "friendlyName");
        if (name == null) {
            name = tag(xml, "manufacturer") + " " + tag(xml, "modelName") + " " + tag(xml, "modelNumber");
        }
        return new Device(new DeviceIdentity(new UDN(udn.replaceFirst("^uuid:", ""))), name, new URL(location, control));
    }

    private static String invoke(Device device, String action, String args) throws Exception {
        String body = "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<s:Body><u:" + action + " xmlns:u=\"" + AV_TRANSPORT + "\"><InstanceID>0</InstanceID>" + args
                + "</u:" + action + "></s:Body></s:Envelope>";
        return new String(read(open(device.getAvTransportControl(), "\"" + AV_TRANSPORT + "#" + action + "\"", body)),
                StandardCharsets.UTF_8);
    }

    private static HttpURLConnection open(URL url, String soapAction, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(3000);
        connection.setReadTimeout(5000);
        if (body != null) {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
            connection.setRequestProperty("SOAPACTION", soapAction);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        return connection;
    }

    private static byte[] read(HttpURLConnection connection) throws Exception {
        int code = connection.getResponseCode();
        if (code != 200) {
            throw new IllegalStateException("renderer answered " + code);
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    private static String tag(String xml, String name) {
        Matcher m = Pattern.compile("<(?:\\w+:)?" + name + ">(.*?)</(?:\\w+:)?" + name + ">", Pattern.DOTALL).matcher(xml);
        return m.find() ? m.group(1).trim() : null;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
