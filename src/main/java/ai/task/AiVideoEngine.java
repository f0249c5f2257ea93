/*
 * Runs one cloud media task (smile, face reenact, video colorize or image colorize) from upload to
 * downloaded result. configure stores the request and creates a 20-second client. start queues
 * uploadFile on TaskExecutor, and that thread then calls runImageColorize or startDetect, each of
 * which ends in fetchResult saving the output under modelRootPath. The int state field tracks the
 * stage: 7 idle, 2 uploading, 3 task request sent, 4 downloading. start refuses a new task unless
 * state is 7. Failures other than the busy check go through notifyError, which returns the engine
 * to idle, and reportResult records a stage code with elapsed time. stop sets cancelled and
 * cancels the clients' calls, so the blocked thread fails with an IOException.
 */
package ai.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.RequiresPermission;

import com.google.gson.Gson;
import com.huawei.hms.videoeditor.ai.log.aa_2;

import java.io.File;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLSocketFactory;

import ai.core.AiClientConfig;
import config.AppInfo;
import model.ModelVersionProvider2;
import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import app.grs.GrsHelper;
import region.CountryCodeProvider;
import ssl.AppTrustManager;
import ssl.SslUtil;
import videoeditor.key.ModelKey;
import videoeditor.key.ServerResponse;

@SuppressLint("MissingPermission")
public final class AiVideoEngine {

    /**
     * Task type strings matched against taskType. The first three select endpoints in
     * getRequestPath; ai-colorize-image has no entry there and is routed to runImageColorize
     * instead.
     */
    private static final String TYPE_AI_SMILE = "ai-smile";
    private static final String TYPE_FACE_REENACT = "face-reenact";
    private static final String TYPE_AI_COLORIZE = "ai-colorize";
    private static final String TYPE_AI_COLORIZE_IMAGE = "ai-colorize-image";

    /**
     * Engine state: idle, no in-processing task.
     */
    private static final int ENGINE_STATE_IDLE = 7;

    /**
     * Engine State
     */
    public int state = ENGINE_STATE_IDLE;

    /**
     * engine result listener
     */
    public EngineListener listener;

    /**
     * http client
     */
    public OkHttpClient httpClient;

    /**
     * cancel marker.
     */
    public volatile boolean cancelled;

    /**
     * Set by configure from request.name, and start rejects it when empty. Only its last path
     * element is sent to the server and reused as the output file name.
     */
    public String filePath = "";
    /**
     * Set by configure from request.path; it picks the endpoint, the report event name and the
     * output subfolder.
     */
    public String taskType = "";


    /**
     * Kept for its version, which goes into the JSON body of the task request.
     */
    public ModelKey request;

    /**
     * 0 means no timing is running. start stamps it and reportResult clears it, so only the first
     * report of a run carries a cost.
     */
    public long startTimeMillis;

    /**
     * Created by configure; stop calls set(0) on it without a null check, so configure must run
     * before stop.
     */
    public AtomicInteger activeCount;

    /**
     * Base folder for results; fetchResult appends taskType directly to this string to name the
     * task subfolder.
     */
    public String modelRootPath = "";

    /**
     * Holds the upload clients, each with a 300-second timeout, so that stop() can cancel them.
     * Entries are removed by stop() or when uploadFile returns.
     */
    public final CopyOnWriteArrayList activeClients = new CopyOnWriteArrayList<>();
    /**
     * stop looks up and cancels the TimerTask stored under the null key, then removes that entry.
     */
    public final HashMap timerTasks = new HashMap<>();

    /**
     * path stays empty when context is null or canonicalization throws, and modelRootPath is then
     * built from the empty path.
     */
    public AiVideoEngine(Context context) {
        String path = "";
        // 内部存储
        StringBuilder builder = new StringBuilder();
        if (context != null) {
            try {
                //getNoBackupFilesDir 原内部存储路径 要求>= minSdk21
                path = context.getNoBackupFilesDir().getCanonicalPath();
            } catch (IOException ioException) {
                aa_2.c("getModelRootPath failed");
            }
        }
        modelRootPath = android.support.v4.media.a_2.e(builder.append(path), File.separator, "videoeditor-ai/");
    }


    /**
     * A new random UUID on each call gives each request its own X-Request-ID. The app info held by
     * AiClientConfig is preferred; AppInfo.from(context) is used only when none is set.
     */
    public static HashMap buildHeaders() {
        HashMap headers = new HashMap<>();
        Context context = AiClientConfig.getInstance().context;

        // 增加fingerprint
        AppInfo appInfo = (AiClientConfig.getInstance().appInfo != null)
                ? AiClientConfig.getInstance().appInfo
                : AppInfo.from(context);

        // 2、增加Request-ID
        UUID uuid = UUID.randomUUID();
        headers.put("Content-Type", "application/json");
        headers.put("X-Request-ID", uuid + "");
        headers.put("HMS-APPLICATION-ID", appInfo.appId);
        headers.put("X-Package-Name", appInfo.packageName);
        headers.put("X-Country-Code", new CountryCodeProvider(context).countryCode);
        headers.put("certFingerprint", appInfo.certFingerprint);

        // 6、添加鉴权信息
        AiClientConfig config = AiClientConfig.getInstance();
        String token;
        // The token is read inside a block synchronized on AiClientConfig.LOCK. A null token still
        // yields the text "Bearer null" through string concatenation.
        synchronized (AiClientConfig.LOCK) {
            token = config.getAccessToken();
        }
        headers.put("Authorization", "Bearer " + token);
        headers.put("X-User-Agent", "X-User-Agent");
        headers.put("accept", "application/json");

        headers.put("X-SDK-Version", "1.8.0.300");
        return headers;
    }

    /**
     * timeout is in seconds and applies to connect, read and write alike. Uploads use 300, and the
     * task and download calls made through httpClient use 20.
     */
    public static OkHttpClient createHttpClient(long timeout) {
        Context context = AiClientConfig.getInstance().context;

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // If the socket factory or trust manager cannot be built, the exception message goes to
        // aa_2.c and the builder keeps OkHttp's default socket factory. The hostname verifier and
        // the no-retry setting are applied either way.
        try {
            SSLSocketFactory sslSocketFactory = SslUtil.createSslSocketFactory(context);
            builder.sslSocketFactory(sslSocketFactory, new AppTrustManager(context));
        } catch (IOException | NoSuchAlgorithmException | CertificateException | KeyStoreException |
                 IllegalAccessException | KeyManagementException exception) {
            aa_2.c(exception.getMessage());
        }
        builder.hostnameVerifier(SslUtil.HOSTNAME_VERIFIER).retryOnConnectionFailure(false);

        builder.connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS);

        return builder.build();
    }


    /**
     * mkdirs returns false both on failure and when the folder already exists. The result is the
     * canonical path, or an empty string if canonicalization throws.
     */
    public static String ensureDirectory(String path) {
        File file = new File(path);
        boolean created = file.mkdirs();

        if (!created) {
            try {
                if (file.createNewFile()) {
                    aa_2.e("already exist");
                }
            } catch (IOException ioException) {
                aa_2.c("create file error: ");
            }
        }

        String canonicalPath = "";
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException ioException) {
            aa_2.c("getCanonicalPath error");
        }

        return canonicalPath;
    }

    /**
     * requestType 1 is start, 2 is result and 3 is cancel. For example, ("ai-smile", 2) gives the
     * aismile result path, while any other type or number, including ai-colorize-image, gives an
     * empty string.
     */
    public static String getRequestPath(String taskType, int requestType) {
        switch (taskType) {
            case TYPE_AI_COLORIZE: {
                if (requestType == 1) {
                    return "/v1/videoeditor/graphics/video/aicolorize/start";
                } else if (requestType == 2) {
                    return "/v1/videoeditor/graphics/video/aicolorize/result";
                } else if (requestType == 3) {
                    return "/v1/videoeditor/graphics/video/aicolorize/cancel";
                }
                break;
            }
            case TYPE_FACE_REENACT: {
                if (requestType == 1) {
                    return "/v1/videoeditor/graphics/image/facereenact/start";
                } else if (requestType == 2) {
                    return "/v1/videoeditor/graphics/image/facereenact/result";
                } else if (requestType == 3) {
                    return "/v1/videoeditor/graphics/image/facereenact/cancel";
                }
                break;
            }
            case TYPE_AI_SMILE: {
                if (requestType == 1) {
                    return "/v1/videoeditor/graphics/image/aismile/start";
                } else if (requestType == 2) {
                    return "/v1/videoeditor/graphics/image/aismile/result";
                } else if (requestType == 3) {
                    return "/v1/videoeditor/graphics/image/aismile/cancel";
                }
                break;
            }
        }
        return "";
    }

    /**
     * state becomes idle and the cancel flag is cleared before the listener runs, so a listener
     * that calls start from onFailure is not rejected as busy. With no listener, only the state
     * reset happens.
     */
    public final void notifyError(int code, String message) {

        this.state = ENGINE_STATE_IDLE;
        resetCancelled();

        if (listener != null) {
            aa_2.c("onError, error code: " + code + ", error message: " + message);
            listener.onFailure(code, message);
        }
    }

    /**
     * check network and upload the file
     */
    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    public final void uploadFile(
            File file,
            String url,
            HashMap headers,
            String contentType) {

        // Checked again here because this runs later on a TaskExecutor thread; a lost network
        // reports 20106 and "06".
        if (!ImageUtils.isNetworkAvailable()) {
            aa_2.e("uploadFile failed , no network");
            notifyError(20106, "no network");
            reportResult("06");
            return;
        }

        // start

        this.state = 2;


        // 5、创建OkHttpClient对象
        OkHttpClient requestClient = createHttpClient(300L);
        // Registered before the call so stop can cancel it. It is removed only after the whole
        // chain has returned, including the task request and result download that run
        // synchronously below.
        activeClients.add(requestClient);
        Headers.Builder headersBuilder = new Headers.Builder();
        Iterator iterator = headers.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry next = (Map.Entry) iterator.next();
            String key = (String) next.getKey();
            String value = (String) next.getValue();
            // Entries with a null key or value are skipped, since OkHttp's Headers.Builder does
            // not accept nulls.
            if (key != null && value != null) {
                headersBuilder.add(key, value);
            }
        }

        RequestBody fileBody = RequestBody.create(
                MediaType.parse(contentType),
                file
        );

        // Progress is a whole percentage: 512 of 2048 bytes gives 512*100/2048 = 25. Nothing is
        // reported while contentLength is 0 or less, which also avoids dividing by zero.
        RequestBody requestBody =
                new ProgressRequestBody(fileBody, (bytesWritten, contentLength) -> {
                    EngineListener engineListener = listener;
                    if (engineListener != null && contentLength > 0) {
                        engineListener.onProgress((int) (bytesWritten * 100 / contentLength));
                    }
                });


        // 9、根据Request.Builder创建Request
        Request request = new Request.Builder().headers(headersBuilder.build()).url(url).put(requestBody).build();

        try {
            // 10、通过requestClient和Request对象创建Call对象
            Call call = requestClient.newCall(request);

            // 11、通过execute()方法获得请求的Response对象,使用Call发送请求
            Response response = call.execute();
            // Only the status is used, so the response is closed at once; isSuccessful and message
            // still work on the closed response.
            response.close();
            if (response.isSuccessful()) {

                //file upload success

                if (TextUtils.equals("ai-colorize-image", taskType)) {
                    runImageColorize();
                } else {

                    startDetect();
                }
            } else {
                final int errorCode = 20124;
                String message = response.message();
                notifyError(errorCode, message);
                reportResult("26");
            }
        } catch (IOException exception) {
            // forcibly stop
            if (TextUtils.equals("Canceled", exception.getMessage()) && cancelled) {
                String msg = com.bytedance.apm.common.utility.c.S("upload file manual cancel, ")
                        .append(exception.getMessage()).toString();
                notifyError(20124, msg);
                cancelled = false;
                reportResult("09");
            } else {
                String errorMsg = com.bytedance.apm.common.utility.c.S("upload file network error, ")
                        .append(exception.getMessage()).toString();
                notifyError(20124, errorMsg);
                reportResult("26");
            }
            resetCancelled();
        }
        activeClients.remove(requestClient);
    }


    /**
     * cost is the time since start: a start at 1000 ms and a report at 4500 ms gives 3500. Both
     * colorize types share one event name. An unknown taskType records nothing but still clears
     * startTimeMillis.
     */
    public final void reportResult(String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }

        long cost = 0;
        if (startTimeMillis != 0) {
            cost = System.currentTimeMillis() - startTimeMillis;
        }

        if (TextUtils.equals(TYPE_AI_SMILE, taskType)) {
            com.bytedance.apm.common.utility.c.Z0(cost, filePath, "AiHumanSmile_HumanSmile", code);
        } else if (TextUtils.equals(TYPE_FACE_REENACT, taskType)) {
            com.bytedance.apm.common.utility.c.Z0(cost, filePath, "AiHumanReenact_HumanReenact", code);
        } else if (TextUtils.equals(TYPE_AI_COLORIZE, taskType) || TextUtils.equals(TYPE_AI_COLORIZE_IMAGE, taskType)) {
            com.bytedance.apm.common.utility.c.Z0(cost, filePath, "AiColor_Color", code);
        }
        startTimeMillis = 0;
    }

    /**
     *
     *
     * @param engineListener EngineListener
     */

    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    public final void start(EngineListener engineListener) {
        // The busy state (20124) is checked first and leaves the running task untouched. Then the
        // start time and cancel flag are reset and checks run in order: network
        // (20106, "05" is not used here), then empty filePath (20123).
        // Only when all pass does the upload run on TaskExecutor; a finished upload runs startDetect.
        // check the engine status
        if (state != ENGINE_STATE_IDLE) {
            if (engineListener != null) {
                engineListener.onFailure(20124, "engine busy, please wait");
            }
            reportResult("27");
            return;
        }
        startTimeMillis = System.currentTimeMillis();
        listener = engineListener;
        cancelled = false;
        //check network
        if (!ImageUtils.isNetworkAvailable()) {
            aa_2.e("start failed , no network");
            // code 20106
            notifyError(20106, "no network");
            reportResult("06");
            return;
        }
        //check the file
        if (TextUtils.isEmpty(this.filePath)) {
            notifyError(20123, "file is empty, detect fail");
            reportResult("05");
            return;
        }

        new StartCheck();

        // The file goes up first; a finished upload starts the task (uploadFile -> startDetect).
        File file = new File(this.filePath);
        // Only the file name, not the full path, is appended; runImageColorize and startDetect
        // send that same name in their request body.
        String uploadUrl = ImageUtils.normalizeUrl(GrsHelper.getBusinessUrl(AiClientConfig.getInstance().context)
                + "/v1/videoeditor/graphics/wisecontent/upload/" + file.getName());
        // state is set to 2 before the upload is queued, so a second start in the meantime is
        // refused as busy.
        this.state = 2;
        TaskExecutor.execute(
                () -> uploadFile(file, uploadUrl, buildHeaders(), "application/octet-stream"));
    }

    /**
     * Must run before start. It supplies filePath, taskType and request, and creates the 20-second
     * httpClient used by the task and download requests plus the activeCount that stop resets.
     */
    public final void configure(ModelKey request) {
        this.filePath = request.name;
        this.taskType = request.path;
        this.request = request;

        httpClient = createHttpClient(20L);
        activeCount = new AtomicInteger(0);
    }

    /**
     * Runs on the upload thread. Success needs retCode "0" and a status other than "0": retCode
     * "0" with status "1" goes on to fetchResult, while status "0" or any other retCode reports
     * 20124 and "26".
     */
    public final void runImageColorize() {
        this.state = 3;


        String url = GrsHelper.getBusinessUrl(AiClientConfig.getInstance().context) + "/v1/videoeditor/graphics/image/colorize";
        url = ImageUtils.normalizeUrl(url);
        int modelVersion = this.request.version;
        ModelVersionProvider2 modelVersion2 = new ModelVersionProvider2(modelVersion, new File(this.filePath).getName());
        String body = new Gson().toJson(modelVersion2);

        HashMap headers = buildHeaders();
        Response response;
        try {
            Request request = ImageUtils.buildRequest(url, body, headers);
            response = httpClient.newCall(request).execute();
            if (response.isSuccessful() && response.body() != null) {
                // string() reads the whole body and closes it.
                String tempResponse = response.body().string();

                ServerResponse res = new Gson().fromJson(tempResponse, ServerResponse.class);
                if (res == null) {
                    notifyError(20124, "imageColorize, response error");
                    reportResult("26");
                    return;
                }
                if (!TextUtils.equals("0", res.retCode) || TextUtils.equals("0", res.status)) {
                    notifyError(20124, "imageColorize, response error");
                    reportResult("26");
                    return;
                }
                fetchResult(res.resultUrl);
            } else {
                String errorMsg = "image colorize, ";
                response.close();
                notifyError(20124, errorMsg + response.message());
                reportResult("26");
            }
        } catch (IOException ioException) {
            if (cancelled) {
                notifyError(20124, com.bytedance.apm.common.utility.c.S("imageColorize manual cancel:").append(ioException.getMessage()).toString());
                cancelled = false;
                reportResult("09");
            } else {
                notifyError(20124, com.bytedance.apm.common.utility.c.S("imageColorize network error:").append(ioException.getMessage()).toString());
                reportResult("26");
            }
        }
    }

    public final void resetCancelled() {
        if (!this.cancelled) {
            return;
        }
        this.cancelled = false;
    }

    /**
     * When idle, only onFinished("current engine is idle") is sent. Otherwise cancelled is set
     * before the calls are cancelled, so the failing worker reports a manual cancel.
     */
    public final void stop() {
        aa_2.d("stop engine");

        this.activeCount.set(0);

        if (this.state == ENGINE_STATE_IDLE) {
            EngineListener engineListener = listener;
            if (engineListener != null) {
                engineListener.onFinished("current engine is idle");
            }
            return;
        } else {
            this.cancelled = true;

            //cancel all request
            OkHttpClient mRequestClient = httpClient;
            if (mRequestClient != null) {
                mRequestClient.dispatcher().cancelAll();
            }

            if (this.activeClients.size() != 0) {
                for (OkHttpClient curClient : (CopyOnWriteArrayList<OkHttpClient>) this.activeClients) {
                    curClient.dispatcher().cancelAll();
                }
                this.activeClients.clear();
            }

            TimerTask task = (TimerTask) this.timerTasks.get(null);
            if (task != null) {
                task.cancel();
                this.timerTasks.remove(null);
            }
            // requests in states 3 to 5 finish asynchronously, except for ai-smile
            if ((this.state != 3
                    &&  this.state != 4 &&
                    this.state != 5)
                    || TextUtils.equals(TYPE_AI_SMILE, this.taskType)) {
                // In state 2, or for ai-smile, the engine goes idle at once and reports "success"
                // without waiting for the worker.
                this.state = ENGINE_STATE_IDLE;
                EngineListener result = listener;
                if (result != null) {
                    result.onFinished("success");
                }
            } else {
                // stop re-queues itself and repeats until the worker's notifyError has set state
                // to idle. The rerun then sends onFinished("current engine is idle") rather than
                // "success".
                TaskExecutor.execute(()
                        -> AiVideoEngine.this.stop());
                return;
            }
        }
    }

    /**
     * Fetches the finished file into modelRootPath/taskType and hands its path to the listener; the
     * engine is idle again afterwards. A failed fetch reports 20124 ("26").
     */
    public final void fetchResult(String resultUrl) {
        this.state = 4;
        if (TextUtils.isEmpty(resultUrl)) {
            notifyError(20124, "result url is empty");
            reportResult("26");
            return;
        }
        // If modelRootPath is "/data/videoeditor-ai/" and taskType is "ai-smile", the folder is
        // "/data/videoeditor-ai/ai-smile". The output keeps the input's file name, and
        // FileOutputStream overwrites any earlier file of that name.
        File dir = new File(ensureDirectory(modelRootPath + taskType));
        File out = new File(dir, new File(this.filePath).getName());
        try {
            Response response = httpClient.newCall(new Request.Builder().url(ImageUtils.normalizeUrl(resultUrl)).get().build()).execute();
            if (!response.isSuccessful() || response.body() == null) {
                response.close();
                notifyError(20124, "download result, " + response.message());
                reportResult("26");
                return;
            }
            try (java.io.InputStream in = response.body().byteStream();
                 java.io.FileOutputStream os = new java.io.FileOutputStream(out)) {
                byte[] buffer = new byte[8192];
                int n;
                // read returns -1 at end of stream, which ends the copy. The try-with-resources
                // block closes both streams even when a write fails.
                while ((n = in.read(buffer)) > 0) {
                    os.write(buffer, 0, n);
                }
            }
        } catch (IOException e) {
            // reportResult reads cancelled before notifyError runs, because notifyError clears the
            // flag and a manual cancel would otherwise be recorded as "26".
            reportResult(cancelled ? "09" : "26");
            notifyError(20124, com.bytedance.apm.common.utility.c.S("download result error, ").append(e.getMessage()).toString());
            cancelled = false;
            return;
        }
        // state goes idle before the callbacks, so the listener may start a new task from
        // onResult.
        this.state = ENGINE_STATE_IDLE;
        if (listener != null) {
            listener.onProgress(100);
            listener.onResult(out.getAbsolutePath());
        }
        reportResult("00");
    }

    /**
     * Runs on the upload thread after a successful upload. The body holds the model version and
     * file name only for the three typed tasks; any other type sends an empty body.
     */
    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    public final void startDetect() {
        System.currentTimeMillis();

        //check network
        if (!ImageUtils.isNetworkAvailable()) {
            aa_2.e("startDetect failed , no network");
            // code 20106
            notifyError(20106, "no network");
            reportResult("06");
            return;
        }

        this.state = 3;


        String url = GrsHelper.getBusinessUrl(AiClientConfig.getInstance().context)
                + getRequestPath(this.taskType, 1);
        url = ImageUtils.normalizeUrl(url);
        String body = "";

        Response response;
        try {
            if (TextUtils.equals(TYPE_FACE_REENACT, this.taskType) ||
                    TextUtils.equals(TYPE_AI_COLORIZE, this.taskType) ||
                    TextUtils.equals(TYPE_AI_SMILE, this.taskType)) {
                int modelVersion = this.request.version;
                ModelVersionProvider2 modelVersion2 = new ModelVersionProvider2(modelVersion, new File(this.filePath).getName());
                body = new com.google.gson.Gson().toJson(modelVersion2);
            }
            HashMap headers = buildHeaders();
            Request request = ImageUtils.buildRequest(url, body, headers);
            response = httpClient.newCall(request).execute();
            if (response.isSuccessful() && response.body() != null) {
                String tempResponse = response.body().string();

                ServerResponse res = new Gson().fromJson(tempResponse, ServerResponse.class);
                if (res == null) {
                    notifyError(20124, "response error");
                    reportResult("26");
                    return;
                }
                //error code
                String retCode = res.retCode;
                // An empty retCode ends the task with 20124 and no report. The known codes map as
                // 2002 to 20123/"29", 2018 to 20124/"34" and 2005 to 20103/"23"; any other
                // non-zero code falls through to the status check.
                if (TextUtils.isEmpty(retCode)) {
                    notifyError(20124, (String) null);
                    state = ENGINE_STATE_IDLE;
                    return;
                } else if (!TextUtils.equals("0", retCode)) {
                    if (TextUtils.equals("2002", retCode)) {
                        if (this.listener != null) {
                            notifyError(20123, (String) null);
                        }
                        reportResult("29");
                        // Set here as well because notifyError, which also sets idle, is skipped
                        // when there is no listener.
                        state = ENGINE_STATE_IDLE;
                        return;
                    } else if (TextUtils.equals("2018", retCode)) {
                        if (this.listener != null) {
                            notifyError(20124, (String) null);
                        }
                        reportResult("34");
                        state = ENGINE_STATE_IDLE;
                        return;
                    } else if (TextUtils.equals("2005", retCode)) {
                        if (this.listener
                                != null) {
                            notifyError(20103, (String) null);

                        }
                        reportResult("23");
                        state = ENGINE_STATE_IDLE;
                        return;
                    }
                }
                String status = res.status;
                // status "0" counts as failure even when retCode is "0". Any other status,
                // including null, goes on to download resultUrl.
                if (TextUtils.equals(status, "0")) {
                    notifyError(20124, "response error");
                    reportResult("26");
                    return;
                }
                fetchResult(res.resultUrl);
            } else {
                response.close();
                notifyError(20124, response.message());
                reportResult("26");

            }
        } catch (IOException e) {

            // forcibly stop
            if (cancelled
            ) {
                String msg = com.bytedance.apm.common.utility.c.S("start detect manual cancel, ")
                        .append(e.getMessage()).toString();
                notifyError(20124, msg);
                cancelled = false;
                reportResult("09");
            } else {
                String errorMsg = com.bytedance.apm.common.utility.c.S("start detect network error, ")
                        .append(e.getMessage()).toString();
                notifyError(20124, errorMsg);
                reportResult("26");
            }

        }
    }
}
