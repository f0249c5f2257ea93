/*
 * Looks up a sound material's play address on a background thread and answers on the main thread.
 * request resolves the server's root through GRS, builds a detail query from the request's content
 * id and material type, reads the whole reply body and parses its playUrl into a
 * SoundEffectResult. An I/O or JSON failure, or the service being switched off, ends in
 * callback.onError instead of onSuccess.
 */
package effect;

import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.GrsClient;

import model.SoundEffectResult;

import net.SoundEffectRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Asks the material server (its address from GRS) for a sound material's play address.
 */
public final class SoundEffectService {
    public static final String DETAIL_PATH = "/v1/audioeditor/material/detail";
    public static volatile boolean enabled;
    /**
     * One worker thread, so requests run one at a time in the order they were given.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void request(SoundEffectRequest request, SoundEffectCallback callback) {
        EXECUTOR.execute(() -> {
            try {
                String base = new GrsClient(null, new GrsBaseInfo()).synGetGrsUrl("com.huawei.hms.audioeditor", "ROOT");
                // A cleared enabled flag or an empty GRS address fails the request before any
                // connection is opened.
                if (!enabled || base.isEmpty()) {
                    throw new IOException("sound effect service unavailable");
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(base + DETAIL_PATH + "?contentId="
                        + URLEncoder.encode(String.valueOf(request.contentId), "UTF-8") + "&type="
                        + URLEncoder.encode(String.valueOf(request.materialType), "UTF-8")).openConnection();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // The finally disconnects both after the body is read and after a non-200 status
                // throws.
                try {
                    if (connection.getResponseCode() != 200) {
                        throw new IOException("material detail failed: " + connection.getResponseCode());
                    }
                    try (InputStream in = connection.getInputStream()) {
                        in.transferTo(out);
                    }
                } finally {
                    connection.disconnect();
                }
                SoundEffectResult result = new SoundEffectResult();
                // The reply must be a JSON object with a string playUrl; otherwise the
                // JSONException is passed to onError.
                result.text = new JSONObject(out.toString(StandardCharsets.UTF_8.name())).getString("playUrl");
                MAIN.post(() -> callback.onSuccess(result));
            } catch (IOException | JSONException e) {
                MAIN.post(() -> callback.onError(e));
            }
        });
    }
}
