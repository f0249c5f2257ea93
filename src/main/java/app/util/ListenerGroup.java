package app.util;

/** A group of listeners that each event is handed to. */
public final class ListenerGroup {

    /** Something done to one listener of the group. */
    public interface Event {
        void invoke(Object listener);
    }

    /** Told, for each listener, once a round of events has been handed on, with their flags. */
    public interface FinishedEvent {
        void onFinished(Object listener, Flags flags);
    }
}
