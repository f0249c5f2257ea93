/*
 * Delivers an event's outcome as an Android Message. sendWhat carries an error code for an event,
 * and sendResponse wraps an event with its response. handleMessage turns both back into onError or
 * onResponse, either queued on the main looper or run inline, depending on syncDispatch.
 */
package event;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public abstract class EventHandler<E extends Event, R extends Response2> extends Handler implements ResultHandler<E, R> {
    // When true, messages are posted to the main looper; otherwise they are handled on the calling thread.
    public boolean syncDispatch = true;

    public abstract void onError(E e, int i);

    public abstract void onResponse(E e, R r);

    public EventHandler() {
        super(Looper.getMainLooper());
    }

    /**
     * obj is cast to Event here, so passing anything else throws ClassCastException before any
     * message is sent.
     */
    public final void sendWhat(Object obj, int i) {
        Message message = new Message();
        message.what = i;
        message.obj = (Event) obj;
        if (syncDispatch) {
            sendMessage(message);
        } else {
            handleMessage(message);
        }
    }

    public final void sendResponse(Event event, Response2 response2) {
        Message message = new Message();
        message.what = 0;
        EventResult eventResult = new EventResult(event, response2);
        message.obj = eventResult;
        if (syncDispatch) {
            sendMessage(message);
        } else {
            handleMessage(message);
        }
    }

    public final void handleMessage(Message message) {
        int i = message.what;
        // Code 0 with an EventResult is a response. Anything else carrying an Event, including
        // sendWhat(e, 0), goes to onError with what as the code, and messages with other objects
        // are dropped.
        if (i == 0) {
            Object result = message.obj;
            if (result instanceof EventResult) {
                EventResult eventResult = (EventResult) result;
                onResponse((E) eventResult.event, (R) eventResult.response);
                return;
            }
        }
        Object obj = message.obj;
        if (obj instanceof Event) {
            onError((E) obj, i);
        }
    }

    public static final class EventResult<E extends Event, R extends Response2> {
        public final E event;
        public final R response;

        public EventResult(E event, R response) {
            this.event = event;
            this.response = response;
        }
    }
}
