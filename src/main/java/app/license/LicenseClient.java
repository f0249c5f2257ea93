/*
 * Holds a context for license requests and defines LicenseInfoTask, a Runnable that posts one JSON
 * body to the license info path of each configured server. The task records the body of the first
 * usable answer in responseBody and then releases its latch. The latch is counted down in a
 * finally block, so a thread waiting on it is released on success, on an I/O error and after every
 * server has failed.
 */
package app.license;

import android.content.Context;

import license.auth.LicenseConfig;
import app.media.HttpUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import okhttp3.Response;

/**
 * License request helpers.
 */
public final class LicenseClient {
    public final Context context;

    public LicenseClient(Context context) {
        this.context = context;
    }

    /**
     * Issues POST /v1/license/info to each server in turn and keeps the body of the first
     * 200 response, or "" if none answered; stops at the first I/O error.
     */
    public static final class LicenseInfoTask implements Runnable {
        public final String body;
        public final LicenseConfig config;
        public final Context context;
        /**
         * Has one count, released once per run through the finally block.
         */
        public final CountDownLatch latch = new CountDownLatch(1);
        /**
         * Stays empty unless a server returns 200 with a body, so an empty string means no usable
         * answer.
         */
        public String responseBody = "";

        public LicenseInfoTask(Context context, LicenseConfig config, String body) {
            this.context = context;
            this.config = config;
            this.body = body;
        }

        @Override
        public void run() {
            Map<String, String> header = new HashMap<>();
            // A new request id is made per run and shared by every server tried in that run.
            UUID requestId = UUID.randomUUID();
            header.put("Content-Type", "application/json");
            header.put("X-User-Agent", "X-User-Agent");
            header.put("Accept", "application/json");
            header.put("X-Request-ID", String.valueOf(requestId));
            header.put("appId", config.appId);
            header.put("HMS-APPLICATION-ID", config.appId);
            header.put("X-Package-Name", config.packageName);
            header.put("X-Country-Code", config.countryCode);
            header.put("certFingerprint", config.certFingerprint);
            header.put("Authorization", "Bearer " + config.accessToken);
            header.put("X-SDK-Version", config.sdkVersion);
            // An empty server list skips the loop, leaving responseBody empty and still releasing
            // the latch.
            List<String> server = config.serverUrls;
            try {
                for (String url : server) {
                    Response response;
                    try {
                        response = HttpUtil.post(HttpUtil.getClient(context),
                                url + "/v1/license/info", header, body);
                        int code = response.code();
                        // A non-200 code, or a 200 without a body, is logged and the next server
                        // is tried; the early return still passes through finally.
                        if (code == 200 && response.body() != null) {
                            responseBody = response.body().string();
                            return;
                        }
                        LicenseLog.error("retCode: " + code + " msg: " + response.message());
                    } catch (IOException e) {
                        // If reading the body throws, the assignment never happens, so
                        // responseBody stays empty.
                        LicenseLog.error("post failed: " + e.getMessage());
                        return;
                    }
                }
            } finally {
                latch.countDown();
            }
        }
    }
}
