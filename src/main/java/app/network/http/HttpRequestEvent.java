/*
 * An event tagged with the given group id and marked for retry when it is created.
 */
package app.network.http;

import event.Event;

public class HttpRequestEvent extends Event {

    public HttpRequestEvent(String tag) {
        setGroupId(tag);
        requestRetry();
    }

}
