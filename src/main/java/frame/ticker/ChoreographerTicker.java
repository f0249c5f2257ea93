/*
 * Passes its FrameTicker straight to LoopSystem and adds nothing else.
 */
package frame.ticker;

import loop.LoopSystem;

public final class ChoreographerTicker extends LoopSystem {
    public ChoreographerTicker(FrameTicker frameTicker) {
        super(frameTicker);
    }
}
