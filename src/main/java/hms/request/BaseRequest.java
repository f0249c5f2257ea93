/*
 * Base for this service's HTTP request handlers. createRequest takes the superclass request and
 * adds request-id, app, locale, device and bearer-token headers. For POST it wraps the subclass's
 * buildBody output as "data" in a JSON body next to the appInfo and deviceInfo sections.
 * parseResponse reads the reply into the class of the subclass's createResponse result. Encrypted
 * params also mark the request secure and chunked as the params ask.
 */
package hms.request;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.media2.GrsUrlProvider;
import app.media2.ShapeUtils;
import app.network.http.AbstractHttpRequestHandler;
import app.network.http.HttpRequestEvent;
import app.util4.MediaUtils;
import app.device2.UdidProvider;

import body.JsonBody;

import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;
import com.huawei.hms.videoeditor.common.network.http.ability.component.http.transport.constants.HttpMethod;
import com.huawei.hms.videoeditor.sdk.util.o_2;
import com.huawei.hms.videoeditor.sdk.util.p_2;

import ai.core.AiClientConfig;
import app.context2.AppContext;
import crypto.Crypto;
import event.Event;
import event.Response2;
import net.HttpRequest;

import java.io.IOException;
import java.util.UUID;

public abstract class BaseRequest<E extends HttpRequestEvent, R extends BaseResponse> extends AbstractHttpRequestHandler<E, R> {

    /**
     * Left empty, so no parameters are rejected before sending.
     */
    @Override
    public final void checkParams(Event event, Response2 response) {
    }

    /**
     * The JSON read into the concrete response (code, message and its own fields). Returns null
     * when createResponse returns null or the JSON yields no response.
     */
    @Override
    public final BaseResponse parseResponse(@Nullable String responseJson) {
        // Creates the concrete response instance.
        BaseResponse result = (BaseResponse) createResponse();
        if (result == null) {
            return null;
        }
        // Only the class of the created instance is used to read the JSON; the instance itself is
        // discarded.
        return o_2.b(result.getClass(), responseJson);
    }

    @Nullable
    @Override
    public final String cancel() {
        // Returns the GRS URL registered under the key "ROOT".
        return GrsUrlProvider.getInstance().getGrsUrl("ROOT");
    }

    /**
     * Subclasses supply the "data" object; it is built only for POST requests.
     */
    public abstract com.huawei.hms.videoeditor.sdk.util.d buildBody(@NonNull E params);

    @Override
    public HttpRequest createRequest(@NonNull E params) throws IOException {
        HttpRequest request = super.createRequest(params);
        AiClientConfig appContextHolder = AiClientConfig.getInstance();
        Context context = appContextHolder.context;
        config.AppInfo appConfig;
        // The app config set on AiClientConfig is used when present; otherwise it is built from
        // the context.
        if (appContextHolder.appInfo != null) {
            appConfig = appContextHolder.appInfo;
        } else {
            appConfig = config.AppInfo.from(context);
        }
        // Each request gets a fresh random UUID.
        request.addHeader("X-Request-ID", String.valueOf(UUID.randomUUID()));
        request.addHeader("X-Package-Name", appConfig.packageName);
        request.addHeader("X-Country-Code", GrsUrlProvider.getInstance().getIssueCountry(context));
        request.addHeader("HMS-APPLICATION-ID", appConfig.appId);
        // App certificate fingerprint
        request.addHeader("certFingerprint", appConfig.certFingerprint);
        AiClientConfig appContextHolder2 = AiClientConfig.getInstance();
        String accessToken;
        // Read under AiClientConfig.LOCK; a null token gives the header text "Bearer null".
        synchronized (AiClientConfig.LOCK) {
            accessToken = appContextHolder2.getAccessToken();
        }
        request.addHeader("Authorization", "Bearer " + accessToken);
        request.addHeader("X-Language", p_2.b());
        request.addHeader("X-SDK-Version", "1.8.0.301");
        request.addHeader("X-APP-Version", String.valueOf(com.huawei.hms.videoeditor.sdk.util.e.a()));
        // The static a_2.a is created once under the class lock before X-User-Mode is read from
        // a_2.
        synchronized (com.huawei.hms.videoeditor.sdk.util.a_2.class) {
            if (com.huawei.hms.videoeditor.sdk.util.a_2.a == null) {
                com.huawei.hms.videoeditor.sdk.util.a_2.a = new com.huawei.hms.videoeditor.sdk.util.a_2();
            }
        }
        request.addHeader("X-User-Mode", com.huawei.hms.videoeditor.sdk.util.a_2.a());
        request.addHeader("X-TERMINAL-TYPE", Build.MODEL);
        com.huawei.hms.videoeditor.sdk.util.d bodyJson = new com.huawei.hms.videoeditor.sdk.util.d();
        // Adds app information.
        AppInfo appInfo = new AppInfo();
        appInfo.i18n = p_2.b();
        com.huawei.hms.videoeditor.sdk.util.EditorLog.info("LanguageUtils.getWholeI18N value is : " + p_2.b());
        // The package name is empty when AppContext.context is not set.
        appInfo.packageName = AppContext.context != null ? AppContext.context.getPackageName() : "";
        bodyJson.a("appInfo", appInfo);
        // Adds deviceInfo
        DeviceInfo2 deviceInfo = new DeviceInfo2();
        // Manufacturer brand
        deviceInfo.deviceBrand = Build.BRAND;
        // Manufacturer
        deviceInfo.deviceVendor = Build.MANUFACTURER;
        // certificate hash
        deviceInfo.certificateHash = null;
        // ROM version
        String displayId = com.bytedance.apm.common.utility.c.y0("ro.huawei.build.display.id");
        // The ROM version falls back to the generic ro.build.display.id when the first property is
        // empty.
        deviceInfo.romVer = !MediaUtils.isNotEmpty(displayId)
            ? com.bytedance.apm.common.utility.c.y0("ro.build.display.id") : displayId;
        // Device identifier type: 9 when a UDID is available, otherwise 10.
        deviceInfo.deviceIdType = MediaUtils.isNotEmpty(UdidProvider.getUdid()) ? "9" : "10";
        // End device type
        deviceInfo.terminalType = !MediaUtils.isNotEmpty(Build.MODEL) ? "UNKNOW" : Build.MODEL;
        // Reads the UDID, or the Android ID when there is none; neither value is kept.
        if (MediaUtils.isNotEmpty(UdidProvider.getUdid())) {
            UdidProvider.getUdid();
        } else {
            Settings.Secure.getString(HVEEditorLibraryApplication.c_3.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        }
        bodyJson.a("deviceInfo", deviceInfo);
        // Only POST requests carry a body; other methods send headers only.
        if (request.method.equals(HttpMethod.POST)) {
            bodyJson.a("data", this.buildBody(params));
            request.body = new JsonBody(bodyJson.toString());
        }
        if (params.isEncrypted()) {
            // The boundary is the SHA-256 hex of the encoded params.
            request.boundary = ShapeUtils.sha256Hex(Crypto.encode(params));
            request.secure = true;
            request.chunked = params.isChunked();
        }
        return request;
    }
}
