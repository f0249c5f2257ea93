package events;

/**
 * The callbacks a listener round ends with.
 */
public final class Callbacks {

    private Callbacks() {
    }

    /**
     * Told, per listener, that a round of events is complete.
     */
    public interface Completion {
        void accept(Object listener, Result result);
    }

    /**
     * Marks a callback that also serves a failed round.
     */
    public interface Failure {
    }
}
