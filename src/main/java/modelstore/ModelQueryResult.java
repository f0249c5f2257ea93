package modelstore;

import org.json.JSONException;
import org.json.JSONObject;

import http.HttpResult;

/**
 * The model server's answer to a query: the reply, and the model version, file hash and download
 * address it names; needsDownload is the update check's decision.
 */
public final class ModelQueryResult extends HttpResult {
    public String modelVersion;
    public String modelHash;
    public String downloadUrl;
    public boolean needsDownload;

    public ModelQueryResult(int statusCode, String body) {
        super(statusCode, body);
        if (statusCode != 200 || body == null) {
            return;
        }
        try {
            JSONObject reply = new JSONObject(body);
            modelVersion = reply.optString("modelVersion", null);
            modelHash = reply.optString("modelHash", null);
            downloadUrl = reply.optString("downloadUrl", null);
        } catch (JSONException e) {
            this.statusCode = -1;
        }
    }
}
