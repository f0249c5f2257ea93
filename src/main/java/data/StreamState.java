package data;

import java.io.ByteArrayOutputStream;

/**
 * The online synthesizer's answer being read: its bytes so far and its status (0 reading, 9 done).
 */
public final class StreamState {
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    public volatile int status;
}
