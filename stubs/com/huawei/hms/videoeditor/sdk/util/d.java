// Stand-in for the Huawei video editor SDK's JSON body builder (outside code that can't be had).
package com.huawei.hms.videoeditor.sdk.util;

import org.json.JSONException;
import org.json.JSONObject;

public class d {
    private final JSONObject json = new JSONObject();

    public d a(String key, Object value) {
        try {
            // A nested builder goes in as its object, a collection as an array, another bean as its JSON fields.
            if (value instanceof d) {
                value = ((d) value).json;
            } else if (value instanceof java.util.Collection) {
                value = new org.json.JSONArray(new com.google.gson.Gson().toJson(value));
            } else if (value != null && !(value instanceof String || value instanceof Number
                    || value instanceof Boolean || value instanceof JSONObject || value instanceof org.json.JSONArray)) {
                value = new JSONObject(new com.google.gson.Gson().toJson(value));
            }
            json.put(key, value);
        } catch (JSONException e) {
            EditorLog.error("json put failed: " + key);
        }
        return this;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
