package playback;

import java.util.ArrayList;
import java.util.List;

/**
 * A playback session.
 */
public class Session {

    /** What the session has recorded, handed to its listeners with each round. */
    public final List<Object> records = new ArrayList<>();
}
