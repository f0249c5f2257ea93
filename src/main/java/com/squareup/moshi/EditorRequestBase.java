package com.squareup.moshi;

import com.google.android.gms.internal.cast.EditorHandlerBase;

import event.Event;
import event.Response2;

import java.io.IOException;

import net.HttpRequest;

/**
 * The editor's request base: an AI model key names its model (m()) and
 * hands out its handlers: j() the update check, k() the query and download, l() the cache path;
 * a request converter builds the HTTP request of an event (g()), reads the reply into the event's
 * response (h(), parseResponse()) and checks it against the event (e(), checkParams()).
 */
public abstract class EditorRequestBase {

    public EditorHandlerBase j() {
        return null;
    }

    public EditorHandlerBase k() {
        return null;
    }

    public EditorHandlerBase l() {
        return null;
    }

    public String m() {
        return null;
    }

    public HttpRequest g(Event event) throws IOException {
        throw new IOException("no request converter");
    }

    public final Response2 h(String body) {
        return parseResponse(body);
    }

    public final void e(Event event, Response2 response) {
        checkParams(event, response);
    }

    public Response2 parseResponse(String body) {
        return null;
    }

    public void checkParams(Event event, Response2 response) {
    }
}
