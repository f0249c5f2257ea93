/*
 * Calling release always throws a NullPointerException, since throwing a null reference raises
 * one.
 */
package text.layout;

import app.render.Releasable;

public final class ThrowingReleasable implements Releasable {

    @Override
    public final void release() {
        throw null;
    }
}
