// Stands in for the Huawei Audio Editor UI's material search view model (obfuscated name p_2): b()
// asks the material server (address from GRS, README) for a page of the sound materials matching the
// keyword and posts them to m (q while loading, r on failure); e() marks a material's row changed
// (the material download itself is the materials flow's).
package com.huawei.hms.audioeditor.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.GrsClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class p_2 extends ViewModel {
    public static final String SEARCH_PATH = "/v1/audioeditor/material/search";
    public static final int PAGE_SIZE = 20;

    public final MutableLiveData<List<MaterialsCutContent>> m = new MutableLiveData<>();
    public final MutableLiveData<Object> n = new MutableLiveData<>();
    public final MutableLiveData<Integer> o = new MutableLiveData<>();
    public final MutableLiveData<Integer> p = new MutableLiveData<>();
    public final MutableLiveData<Boolean> q = new MutableLiveData<>();
    public final MutableLiveData<String> r = new MutableLiveData<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** Asks for page {@code page} of the materials matching the param's keyword and type. */
    public void b(MaterialsCutContent param, int page) {
        final String keyword = param.c == null ? "" : param.c;
        final String type = param.b == null ? "" : param.b;
        q.postValue(Boolean.TRUE);
        executor.execute(() -> {
            try {
                String base = new GrsClient(null, new GrsBaseInfo()).synGetGrsUrl("com.huawei.hms.audioeditor", "ROOT");
                if (base.isEmpty()) {
                    throw new IOException("material server url is empty");
                }
                String url = base + SEARCH_PATH + "?keyword=" + URLEncoder.encode(keyword, "UTF-8") + "&type="
                        + URLEncoder.encode(type, "UTF-8") + "&page=" + page + "&size=" + PAGE_SIZE;
                JSONArray items = new JSONObject(get(url)).getJSONArray("materials");
                List<MaterialsCutContent> found = new ArrayList<>();
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    MaterialsCutContent content = new MaterialsCutContent();
                    content.s(item.getString("contentId"));
                    content.t(item.getString("contentName"));
                    content.setDuration(item.optLong("duration"));
                    content.g = item.optString("previewUrl");
                    content.b = type;
                    found.add(content);
                }
                q.postValue(Boolean.FALSE);
                m.postValue(found);
            } catch (IOException | JSONException e) {
                q.postValue(Boolean.FALSE);
                r.postValue(String.valueOf(e.getMessage()));
            }
        });
    }

    /** The material at row {@code position} changed. */
    public void e(int position, MaterialsCutContent content) {
        p.postValue(position);
    }

    private static String get(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            if (connection.getResponseCode() != 200) {
                throw new IOException("material search failed: " + connection.getResponseCode());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(out);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } finally {
            connection.disconnect();
        }
    }

    @Override
    protected void onCleared() {
        executor.shutdownNow();
    }
}
