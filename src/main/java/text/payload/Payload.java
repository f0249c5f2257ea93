/*
 * Base type that keeps one Serializable payload, given as a float array or set later by a
 * subclass.
 */
package text.payload;

import java.io.Serializable;

public abstract class Payload {
    public Serializable payload;

    public Payload(float[] payload) {
        this.payload = payload;
    }

    public Payload() {
    }
}
