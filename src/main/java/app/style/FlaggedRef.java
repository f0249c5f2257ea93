/*
 * Pairs a DubbingSpeaker with an enabled flag that can be changed later.
 */
package app.style;

import elnetro.DubbingSpeaker;

public final class FlaggedRef {
    public final DubbingSpeaker holder;
    public boolean enabled;

    public FlaggedRef(DubbingSpeaker holder, boolean enabled) {
        this.holder = holder;
        this.enabled = enabled;
    }
}
