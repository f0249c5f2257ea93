package network;

import java.util.ArrayList;

/**
 * The headers of a request, in the order they were set.
 */
public final class Headers {
    public final ArrayList<Header> data = new ArrayList<>();
}
