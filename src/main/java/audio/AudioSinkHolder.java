package audio;

/**
 * Holds an audio sink's listener.
 */
public final class AudioSinkHolder {

    /** Hands each event of the sink to its dispatcher. */
    public static final class Listener {
        public final Dispatcher dispatcher;

        public Listener(Dispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }
    }

    /** Where a sink's events go. */
    public interface Dispatcher {
        void dispatch(AudioSinkEvent event);
    }
}
