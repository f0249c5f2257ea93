package listeners;

/**
 * Tells listeners of an event.
 */
public final class ListenerNotifier {

    /** The event handed to each listener. */
    public interface Event<T> {
        void invoke(T listener);
    }
}
