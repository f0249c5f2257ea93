package app.request;

import event.Event;

/**
 * The event a request task is running, handed to the trace registry.
 */
public final class ListRequest {
    public final int kind;

    public Event event;

    public ListRequest(int kind) {
        this.kind = kind;
    }
}
