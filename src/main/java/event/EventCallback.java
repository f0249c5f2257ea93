/*
 * Receives an event's final outcome: either an error code with a message, or the response.
 */
package event;

public interface EventCallback<E extends Event, R extends Response2> {
    void onError(E event, long errorCode, String errorMsg);

    void onResponse(E event, R response);
}
