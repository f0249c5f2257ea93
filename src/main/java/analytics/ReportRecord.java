package analytics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One reported event.
 */
public final class ReportRecord {
    public String eventId;
    public String type;
    public String properties;
    public String timestamp;
    public String sessionId;
    public String sessionFlag;

    JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("event", eventId);
        json.put("type", type);
        json.put("properties", properties);
        json.put("recordtime", timestamp);
        if (sessionId != null) {
            json.put("sessionId", sessionId);
            json.put("sessionFlag", sessionFlag);
        }
        return json;
    }
}
