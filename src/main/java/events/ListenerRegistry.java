package events;

import androidx.annotation.NonNull;

/**
 * Listeners told of one event each.
 */
public final class ListenerRegistry {

    /** The event handed to each listener. */
    public interface Event<T> {
        void invoke(@NonNull T listener);
    }
}
