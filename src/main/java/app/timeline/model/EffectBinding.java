/*
 * Pairs an effect reference with an index, which starts at zero.
 */
package app.timeline.model;

import data.EffectRef;

public final class EffectBinding {
    public EffectRef effectRef;
    public int index;

    public EffectBinding() {
        this.index = 0;
    }
}
