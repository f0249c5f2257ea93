/*
 * Sends an Event over HTTP and converts the reply into a Response2, with two cache paths chosen by
 * the event's getTimeout value. With 1001, a cached reply read through CachedResponseReader is
 * returned with success false. With 1002 and an existing disk-cache file, a stored
 * MaterialsUpdateTime later than now returns a built reply without any network call. Otherwise the
 * URL and form body are assembled and the request is sent by GET, DELETE or POST. The reply is
 * converted and, when the request is secure, the body is small enough and the disk has room, saved
 * to the disk cache. DelegatingFilter instances record named time points along the path.
 */
package app.media2;

import android.os.StatFs;
import android.os.SystemClock;
import android.text.TextUtils;

import com.huawei.hms.network.NetworkKit;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.Submit;
import com.huawei.hms.videoeditor.common.network.http.ability.component.exception.NetworkException;
import com.huawei.hms.videoeditor.common.network.http.ability.component.http.transport.constants.HttpMethod;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.SSLException;

import app.context2.AppContext;
import app.util3.CommonUtils;
import body.StringBody;
import cache.CachedResponseReader;
import event.Event;
import event.HighPriorityQueue;
import event.HttpLogger;
import event.Response2;
import net.HttpRequest;
import params.QueryParams;
import prefs.PrefStore;
import http.ResponseHolder;

public final class HttpCallExecutor {
    /**
     * The only constructor sets this to true. It is copied into HttpLogger.enabled for each call.
     */
    public final boolean followRedirects;

    /**
     * Created once per executor and shared by every execute call, both as its ResponseHolder and
     * as its attribute map.
     */
    public final HighPriorityQueue requestQueue;

    public final com.squareup.moshi.EditorRequestBase converter;

    public HttpCallExecutor(com.squareup.moshi.EditorRequestBase converter) {
        this.requestQueue = new HighPriorityQueue();
        this.converter = converter;
        this.followRedirects = true;
    }

    /**
     * Falls back to "-1" when the key or the stored MaterialsUpdateTime is empty. It then parses
     * the value with the DateFormat that u_2.b returns for the yyyyMMddHHmmss pattern. The parsed
     * time is discarded, and a ParseException is ignored.
     */
    public static void checkUpdateTime(String cacheKey) {
        String updateTime;
        if (TextUtils.isEmpty(cacheKey)
                || TextUtils.isEmpty(updateTime = PrefStore.getString("MaterialsUpdateTime", String.valueOf(-1L), null))) {
            updateTime = String.valueOf(-1L);
        }
        if (updateTime != null) {
            DateFormat format = com.huawei.hms.videoeditor.sdk.util.u_2.b("yyyyMMddHHmmss", Locale.US);
            try {
                format.parse(updateTime).getTime();
            } catch (ParseException e) {
            }
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final Response2 execute(Event event) throws NetworkException, IOException {
        try {
            com.squareup.moshi.EditorRequestBase converter = this.converter;
            // Checked first, so no event is converted without a converter.
            if (converter == null) {
                throw new IOException("No message converter!");
            }
            DelayTracker interceptor = event.getInterceptor();
            DelegatingFilter delegatingFilter = new DelegatingFilter();
            delegatingFilter.delegate = interceptor;
            // converter.g receives the event. The HttpRequest it returns supplies the URL, method,
            // parameters, body and cache settings used below.
            HttpRequest request = converter.g(event);
            delegatingFilter.recordTime("fin_req_cnvt_poit");
            // request.boundary is the disk-cache key, both for the lookup here and for the write
            // after a network reply.
            String cacheKey = request.boundary;
            Response2 result;
            // Cache-read path. It needs a secure request. A null cache result falls through to the
            // network path.
            if (event.getTimeout() == 1001) {
                checkUpdateTime(cacheKey);
                if (!request.secure) {
                    String message = CommonUtils.newBuilder("This request is not a cached request! ")
                            .append(event.getEventId()).toString();
                    throw new IOException(message);
                }
                try {
                    DelayTracker cacheInterceptor = event.getInterceptor();
                    result = new CachedResponseReader(request, cacheInterceptor).read(converter);
                } catch (Exception e) {
                    CommonUtils.newBuilder("Http-CacheException ").append(event.getEventId());
                    throw new IOException("read cache exception!");
                }
                if (result != null) {
                    // Results read from the cache are marked success false; network results are
                    // marked true further down.
                    result.success = false;
                    return result;
                }
            }
            // Entered only when a cache file already exists for the key.
            if (event.getTimeout() == 1002 && cacheKey != null
                    && RequestCache.INSTANCE.diskCache.fileFor(cacheKey).exists()) {
                String updateTime;
                if (TextUtils.isEmpty(cacheKey)
                        || TextUtils.isEmpty(updateTime = PrefStore.getString("MaterialsUpdateTime", String.valueOf(-1L), null))) {
                    updateTime = String.valueOf(-1L);
                }
                checkUpdateTime(cacheKey);
                long currentTimeMillis = System.currentTimeMillis();
                String format = com.huawei.hms.videoeditor.sdk.util.u_2.b("yyyyMMddHHmmss", Locale.US)
                        .format(Long.valueOf(currentTimeMillis));
                // Both strings are fixed-width yyyyMMddHHmmss digits, so comparing them as strings
                // orders them by time. The "-1" fallback never passes, because '-' sorts before
                // every digit.
                if (updateTime != null && format != null && updateTime.compareTo(format) > 0) {
                    String returnCode = String.valueOf(900007);
                    delegatingFilter.recordTime("recv_resp_poit");
                    // The reply is made by converter.h from the string form of an object that
                    // holds only retCode 900007. errorCode is set to 0 and success to true.
                    com.huawei.hms.videoeditor.sdk.util.d json = new com.huawei.hms.videoeditor.sdk.util.d();
                    json.a("retCode", returnCode);
                    result = converter.h(json.toString());
                    result.errorCode = 0L;
                    delegatingFilter.recordTime("fin_msg_cnvt");
                    result.success = true;
                    return result;
                }
            }
            // If b_2.a returns false, NetworkException -4 is thrown before any connection is made.
            if (!com.huawei.hms.videoeditor.sdk.p.b_2.a()) {
                throw new NetworkException(-4, "No network");
            }
            ResponseHolder queue = this.requestQueue;
            ResponseHolder responseHolder = queue == null ? new ResponseHolder(2) : queue;
            Object attributes = responseHolder.attributes;
            // The event's interceptor becomes the request's cookieJar, and then the delegate of
            // connectionFilter.
            request.cookieJar = event.getInterceptor();
            HttpLogger httpLogger = new HttpLogger(request, responseHolder);
            httpLogger.enabled = this.followRedirects;
            CommonUtils.newBuilder("controlRedirects : ").append(httpLogger.enabled);
            StreamReader streamReader = new StreamReader();
            NetConfig netConfig = request.target;
            QueryParams headBuffer = request.headBuffer;
            boolean hasQuery = !((Map) headBuffer.entries).isEmpty();
            String url = request.url;
            // Choice of separator: "?" when the URL has none. When it has one, "&" is used, or
            // nothing if the URL already ends in "&" or "?". For example, a URL ending in "?a=1"
            // plus "b=2" becomes "?a=1&b=2".
            if (hasQuery) {
                StringBuilder newBuilder = CommonUtils.newBuilder(url);
                if (url == null) {
                    throw new IllegalArgumentException("Uneffect http url: null");
                }
                if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("hwvplayer://")) {
                    throw new IllegalArgumentException(CommonUtils.joinStrings("Uneffect http url : ", url));
                }
                String separator = "?";
                if (url.indexOf("?") > -1) {
                    String lastChar = String.valueOf(url.charAt(url.length() - 1));
                    separator = !"&".equals(lastChar) && !"?".equals(lastChar) ? "&" : "";
                }
                url = newBuilder.append(separator).append(headBuffer.toString()).toString();
            }
            QueryParams bodyBuffer = request.bodyBuffer;
            boolean hasForm = !((Map) bodyBuffer.entries).isEmpty();
            HttpMethod method = request.method;
            // Form parameters need POST and no body set beforehand. They become a StringBody made
            // from their string form.
            if (hasForm) {
                if (HttpMethod.POST != method) {
                    throw new IOException("Form request but no POST method!");
                }
                if (request.body != null) {
                    throw new IOException("Form request but with request body!");
                }
                String form = bodyBuffer.toString();
                request.body = new StringBody(form);
            }
            long startMillis = System.currentTimeMillis();
            DelayTracker encodeCallback = request.cookieJar;
            DelegatingFilter connectionFilter = new DelegatingFilter();
            connectionFilter.delegate = encodeCallback;
            // attempt is 1 on the first send. With the attempt <= 1 check in the catch, at most
            // two sends happen.
            int attempt = 0;
            ByteArrayInputStream byteArrayInputStream = null;
            int statusCode = -1;
            // The loop ends only through a return or a throw.
            while (true) {
                attempt++;
                String responseBody;
                try {
                    // Checked on each attempt, including the retry.
                    if (!request.active) {
                        throw new IOException("Request is not active!");
                    }
                    NetworkKit.init(AppContext.context, new NetworkInitCallback());
                    connectionFilter.recordTime("http_begn_conn_poit");
                    com.google.common.reflect.k_2 requestBody = request.body;
                    if (requestBody != null) {
                        requestBody.toString();
                    }
                    httpLogger.headersToString();
                    RestService restService = new NetworkClient(netConfig).restClient.create(RestService.class);
                    // Ordinal 0 goes to getRequest, 2 goes to deleteRequest, and any other ordinal
                    // goes to postRequest.
                    int ordinal = method.ordinal();
                    Submit submit;
                    if (ordinal != 0) {
                        if (ordinal != 2) {
                            submit = restService.postRequest(url, httpLogger.headersMap(), requestBody);
                        } else {
                            submit = restService.deleteRequest(url, httpLogger.headersMap(), requestBody);
                        }
                    } else {
                        submit = restService.getRequest(url, httpLogger.headersMap(), requestBody);
                    }
                    connectionFilter.recordTime("http_end_conn_poit");
                    Response response = submit.execute();
                    connectionFilter.recordTime("http_end_send_poit");
                    // An unsuccessful status is read from the error body and goes through the same
                    // conversion instead of throwing.
                    if (response.isSuccessful()) {
                        byteArrayInputStream = new ByteArrayInputStream(response.getBody().string().getBytes(StandardCharsets.UTF_8));
                    } else {
                        byteArrayInputStream = new ByteArrayInputStream(response.getErrorBody().bytes());
                    }
                    statusCode = response.getCode();
                    ((Map) attributes).put("HTTP Status-Code", statusCode);
                    responseBody = streamReader.readStream(responseHolder, byteArrayInputStream, httpLogger.resolveCharset(response));
                } catch (IOException e) {
                    // Retry once, unless the holder says to stop or the failure is a host, connection or TLS error.
                    boolean retry = attempt <= 1 && !responseHolder.isCancelled()
                            && !(e instanceof UnknownHostException)
                            && !(e instanceof ConnectException)
                            && !(e instanceof SSLException);
                    if (!retry) {
                        ((Map) attributes).put("HTTP-Response-Time", SystemClock.uptimeMillis());
                        throw e;
                    }
                    continue;
                } finally {
                    CommonUtils.closeSafely(byteArrayInputStream);
                    StringBuilder sb = new StringBuilder(500);
                    httpLogger.appendLine(sb, url);
                    httpLogger.appendRequestSummary(sb, streamReader, startMillis, attempt, statusCode);
                    httpLogger.appendBodyChunks(sb);
                }
                ((Map) attributes).put("HTTP-Response-Time", SystemClock.uptimeMillis());
                delegatingFilter.recordTime("recv_resp_poit");
                // converter.h turns the body into the result, and converter.e is then given both
                // the event and that result.
                result = converter.h(responseBody);
                converter.e(event, result);
                System.currentTimeMillis();
                // errorCode holds the body length in chars, for example 250 for a 250-char body,
                // or 0 when the body is null.
                result.errorCode = responseBody == null ? 0L : responseBody.length();
                int length = com.bytedance.apm.common.utility.c.V0(responseBody).length;
                result.success = true;
                delegatingFilter.recordTime("fin_msg_cnvt");
                // Writing the response to the cache is best effort; failures leave the result untouched.
                try {
                    // Conditions for writing the cache, in order: a secure request,
                    // getInterceptor() true on the result, a non-null key, and a body under
                    // 5242880 chars (5 MiB).
                    if (!request.secure) {
                        return result;
                    }
                    if (!result.getInterceptor()) {
                        return result;
                    }
                    String savedKey = request.boundary;
                    if (savedKey == null) {
                        return result;
                    }
                    File cacheFile = RequestCache.INSTANCE.diskCache.fileFor(savedKey);
                    int bodyLength = responseBody.length();
                    if (bodyLength >= 5242880) {
                        return result;
                    }
                    // Space needed is the body length plus 1024 plus 20971520. A 100000-char body,
                    // for example, needs 21072544 bytes of free space. A StatFs failure counts as
                    // no space.
                    bodyLength += 1024;
                    long bodySize = bodyLength;
                    long required = 20971520L + bodySize;
                    boolean hasSpace;
                    try {
                        StatFs statFs = new StatFs(com.huawei.hms.videoeditor.sdk.util.t_2.a);
                        long blockSize = statFs.getBlockSize();
                        hasSpace = required < statFs.getAvailableBlocks() * blockSize;
                    } catch (Exception e) {
                        com.huawei.hms.videoeditor.sdk.util.EditorLog.error("error in get storage size .", e);
                        hasSpace = false;
                    }
                    if (!hasSpace) {
                        return result;
                    }
                    boolean chunked = request.chunked;
                    // A CacheWriter holding the body, the target file and the chunked flag is
                    // passed to g_2.b. CacheRecords.save then stores the body under the same key.
                    com.huawei.hms.videoeditor.sdk.thread.g_2.b(new CacheWriter(responseBody, cacheFile, chunked));
                    CacheRecords.save(savedKey, responseBody);
                } catch (Exception e) {
                }
                return result;
            }
        } catch (Throwable thrown) {
            // Every throwable, including the checked NetworkException and IOException, leaves
            // execute unwrapped. The helper throws by itself, so its return value is never used.
            throw rethrowUnchecked(thrown);
        }
    }
}
