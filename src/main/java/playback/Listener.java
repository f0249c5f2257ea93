package playback;

import java.util.List;

import events.Result;

/**
 * Listens to a playback session.
 */
public interface Listener {

    /**
     * One round of a session's events: its result and the session's records.
     */
    final class Callback {
        public final Result result;
        public final List<Object> records;

        public Callback(Result result, List<Object> records) {
            this.result = result;
            this.records = records;
        }
    }

    /** An action of a session, sent with a code and told back through its callback. */
    final class Action {
    }
}
