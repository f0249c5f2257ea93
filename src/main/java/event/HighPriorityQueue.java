/*
 * A ResponseHolder constructed with the fixed argument 2 and nothing more.
 */
package event;

import http.ResponseHolder;

public final class HighPriorityQueue extends ResponseHolder {
    public HighPriorityQueue() {
        super(2);
    }
}
