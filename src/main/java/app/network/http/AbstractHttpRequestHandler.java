/*
 * Turns a request event into a POST HttpRequest. createRequest takes the domain from the event's
 * target name and falls back to the subclass's cancel() when that name is blank. It uses the
 * event's group id as both the URL path and the log tag. A blank domain or a blank path ends in an
 * IOException, never a null request.
 */
package app.network.http;

import event.Event;
import event.Response2;

import app.util4.MediaUtils;
import net.HttpRequest;
import app.util3.CommonUtils;

import com.huawei.hms.videoeditor.common.network.http.ability.component.http.transport.constants.HttpMethod;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.squareup.moshi.EditorRequestBase;

import java.io.IOException;

/**
 * Builds a POST HttpRequest from an HttpRequestEvent.
 */
public abstract class AbstractHttpRequestHandler<E extends HttpRequestEvent, R extends Response2> extends EditorRequestBase {
    @Override
    public HttpRequest g(Event event) throws IOException {
        // Unchecked cast: an event that is not an E fails here with ClassCastException.
        return createRequest((E) event);
    }

    public HttpRequest createRequest(E httpRequestEvent) throws IOException {
        String domainUrl = httpRequestEvent.getTargetName();
        String tag = httpRequestEvent.getGroupId();
        if (MediaUtils.isBlank(domainUrl)) {
            domainUrl = cancel();
        }
        HttpRequest request = null;
        if (MediaUtils.isBlank(domainUrl)) {
            CommonUtils.logStringPair(tag, " HttpRequest Url domain is empty");
        } else {
            String path = httpRequestEvent.getGroupId();
            if (!MediaUtils.isBlank(path)) {
                // Writes the resolved domain, which may be the fallback, back into the event.
                httpRequestEvent.setTargetName(domainUrl);
                request = new HttpRequest(HttpMethod.POST, CommonUtils.joinStrings(domainUrl, path));
                request.closeConnection = httpRequestEvent.isRetryRequested();
            } else {
                EditorLog.error("HttpRequest Url path is empty");
            }
        }
        if (request == null) {
            throw new IOException("HttpRequest url error");
        }
        return request;
    }

    public abstract String cancel();

    /**
     * The empty response of the concrete request that the reply's JSON is read into.
     */
    public abstract Response2 createResponse();
}
