// Stand-in for the Huawei video editor SDK's JSON body builder (outside code that can't be had).
package com.huawei.hms.videoeditor.sdk.util;

import org.json.JSONException;
import org.json.JSONObject;

public class d {
    private final JSONObject json = new JSONObject();

    public d a(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            f.a("json put failed: " + key);
        }
        return this;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
