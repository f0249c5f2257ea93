package playback;

import java.util.ArrayList;
import java.util.List;

/**
 * A playback session.
 */
public class Session {

    /** What the session has recorded, handed to its listeners with each round. */
    public final List<Object> records = new ArrayList<>();

    /** The action under way (null before the first). */
    public Listener.Action current;

    /** The callbacks of the actions sent, released when the session ends. */
    public final Callbacks callbacks = new Callbacks();

    public Listener.Action currentAction() {
        return current;
    }

    /** Sends action under code; callback is kept until the session's callbacks are released. */
    public void send(Listener.Action action, int code, Object callback) {
        records.add(code);
        callbacks.pending.add(callback);
    }

    public static final class Callbacks {
        public final List<Object> pending = new ArrayList<>();

        public void release() {
            pending.clear();
        }
    }
}
