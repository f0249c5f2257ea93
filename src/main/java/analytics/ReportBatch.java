package analytics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import logging.Logger2;

/**
 * A batch of records of one service and type, posted to the channel's endpoint.
 */
public final class ReportBatch {
    private final String serviceId;
    private final String type;
    private final String appVersion;
    private final String batchId;
    private final List<ReportRecord> records;

    public ReportBatch(String serviceId, String type, String appVersion, String batchId, List<ReportRecord> records) {
        this.serviceId = serviceId;
        this.type = type;
        this.appVersion = appVersion;
        this.batchId = batchId;
        this.records = records;
    }

    /** Posts the batch on the sender's thread; a failure is logged and the batch dropped. */
    public void send() {
        ChannelConfig channels = GlobalConfig.channelConfigs.get(serviceId);
        ChannelSwitch channel = channels == null ? null : channels.getChannel(type);
        if (channel == null || !channel.enabled) {
            return;
        }
        ReportSender.getInstance().post(() -> post(channel.endpoint));
    }

    private void post(String endpoint) {
        HttpURLConnection connection = null;
        try {
            JSONArray events = new JSONArray();
            for (ReportRecord record : records) {
                events.put(record.toJson());
            }
            JSONObject body = new JSONObject();
            body.put("serviceId", serviceId);
            body.put("type", type);
            body.put("appVersion", appVersion);
            body.put("batchId", batchId);
            body.put("events", events);
            connection = (HttpURLConnection) new URL(endpoint + "/analytics/report").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            Logger2.debug("analytics report " + batchId + ": " + connection.getResponseCode());
        } catch (IOException | JSONException e) {
            Logger2.warn("analytics report failed: " + e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
