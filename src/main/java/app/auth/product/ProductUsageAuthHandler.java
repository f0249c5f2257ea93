/*
 * Builds and parses the HTTP exchange that asks the server to authorise use of a material.
 * ProductUsageRequestFactory creates one of these handlers for each ProductUsageRequest it
 * dispatches. g starts from the base request made by createRequest and adds identity, locale,
 * version, device and authorisation headers. For POST requests it also writes a body from the
 * request's material ID, strategy tag and type. The server address comes from cancel, and
 * parseResponse turns the reply text into a ProductUsageResponse.
 */
package app.auth.product;

import app.network.http.AbstractHttpRequestHandler;
import app.network.http.HttpRequestEvent;
import app.util4.MediaUtils;

import ai.core.AiClientConfig;

import app.media2.GrsUrlProvider;
import app.media2.ShapeUtils;

import com.huawei.hms.videoeditor.common.network.http.ability.component.http.transport.constants.HttpMethod;
import com.huawei.hms.videoeditor.sdk.util.a_2;
import com.huawei.hms.videoeditor.sdk.util.d;
import com.huawei.hms.videoeditor.sdk.util.e;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.sdk.util.o_2;
import com.huawei.hms.videoeditor.sdk.util.p_2;

import crypto.Crypto;

import event.Event;
import event.Response2;

import hms.request.BaseResponse;
import hms.request.InstanceHolder;

import net.HttpRequest;

import body.StringBody;

import android.content.Context;
import android.os.Build;

import java.io.IOException;
import java.util.UUID;

public final class ProductUsageAuthHandler extends AbstractHttpRequestHandler<ProductUsageRequest, ProductUsageResponse> {
    /**
     * Only casts its arguments, so a wrong event or response type fails with ClassCastException;
     * nothing else is checked.
     */
    @Override
    public final void checkParams(Event event, Response2 response) {
        HttpRequestEvent requestEvent = (HttpRequestEvent) event;
        BaseResponse baseResponse = (BaseResponse) response;
    }

    @Override
    public final String cancel() {
        // Returns whatever GrsUrlProvider yields for the key "userServicesUrl".
        return GrsUrlProvider.getInstance().getGrsUrl("userServicesUrl");
    }

    @Override
    public final Response2 createResponse() {
        EditorLog.error("resp is null");
        return new ProductUsageResponse();
    }

    @Override
    public final HttpRequest g(Event eventHead) throws IOException {
        // The event must be a ProductUsageRequest, because it is cast again below; any other event
        // type fails with ClassCastException.
        HttpRequestEvent httpRequestEvent = (HttpRequestEvent) eventHead;
        HttpRequest request =
                super.createRequest((ProductUsageRequest) httpRequestEvent);
        ProductUsageRequest request1 = (ProductUsageRequest) httpRequestEvent;
        AiClientConfig appContextHolder = AiClientConfig.getInstance();
        config.AppInfo currentIdentity = AiClientConfig.getInstance().appInfo;
        Context context = appContextHolder.context;
        config.AppInfo identity;
        // The identity cached in AiClientConfig is preferred. Only when it has not been set is one
        // built from the stored Context.
        if (currentIdentity != null) {
            identity = AiClientConfig.getInstance().appInfo;
        } else {
            identity = config.AppInfo.from(context);
        }
        // A new random UUID is made on every call, so two requests built from the same event still
        // carry different IDs.
        request.addHeader("X-Request-ID",
                String.valueOf(UUID.randomUUID()));
        request.addHeader("X-Package-Name",
                identity.packageName);

        GrsUrlProvider.getInstance();
        request.addHeader("X-Country-Code",
                GrsUrlProvider.getIssueCountry(context));
        request.addHeader("HMS-APPLICATION-ID",
                identity.appId);
        request.addHeader("certFingerprint", identity.certFingerprint);
        request.addHeader("X-Language", p_2.b());
        request.addHeader("X-SDK-Version", "1.8.0.301");
        InstanceHolder.getInstance();
        // Anonymous is the default from the no-argument constructor. Such requests send the
        // literal text "Bearer null" and never read the access token.
        if (request1.anonymous) {
            request.addHeader("Authorization", "Bearer " + "null");
        } else {
            AiClientConfig holder = AiClientConfig.getInstance();
            String token;
            // The token is read under AiClientConfig.LOCK, the same lock the holder's own
            // updates are expected to use.
            synchronized (AiClientConfig.LOCK) {
                token = holder.getAccessToken();
            }
            // String concatenation turns a null token into "null", so that case sends the same
            // header as an anonymous request.
            request.addHeader("Authorization", "Bearer " + token);
        }

        String version = String.valueOf(e.a());
        request.addHeader("X-APP-Version", version);
        request.addHeader("X-APP-TYPE", "1");
        // a_2.a is created at most once under the class lock, so concurrent builders do not create
        // two instances.
        synchronized (a_2.class) {
            if (a_2.a == null) {
                a_2.a = new a_2();
            }
        }
        String userMode = a_2.a();
        request.addHeader("X-User-Mode", userMode);
        request.addHeader("X-TERMINAL-TYPE", Build.MODEL);
        request.addHeader("Content-Type", "application/json");
        // Only POST requests get a body here; for other methods request.body stays as
        // createRequest left it.
        if (request.method.equals(HttpMethod.POST)) {
            d params = new d();
            String materialId = request1.materialId;
            // Material ID and strategy tag are left out when MediaUtils.isNotEmpty rejects them,
            // while type is written on every POST. For example, materialId "m1" with an empty
            // strategyTag and type 2 gives a body with materialId and type only.
            if (MediaUtils.isNotEmpty(materialId)) {
                params.a("materialId", materialId);
            }
            String strategyTag = request1.strategyTag;
            if (MediaUtils.isNotEmpty(strategyTag)) {
                params.a("strategyTag", strategyTag);
            }
            params.a("type", request1.getType());
            request.body = new StringBody(params.toString());
        }
        // Secure events get the SHA-256 of their encoded form in boundary, and keep their
        // chunked setting.
        if (httpRequestEvent.isEncrypted()) {
            request.boundary = ShapeUtils.sha256Hex(Crypto.encode(httpRequestEvent));
            request.secure = true;
            request.chunked = httpRequestEvent.isChunked();
        }
        return request;
    }

    /**
     * Returns null when the JSON does not parse, else the ProductUsageResponse with the code, the
     * message and the authorisation it carries.
     */
    @Override
    public final BaseResponse parseResponse(String json) {
        return o_2.b(ProductUsageResponse.class, json);
    }
}
