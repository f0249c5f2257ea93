/*
 * Every member, the constructor included, ends in throw null, which raises NullPointerException;
 * release first calls release(null) on StickerEngineCache.Holder.instance.
 */
package app.render;

import app.media2.StickerEngineCache;

public final class StubRenderer implements ManagedResource, Releasable, glrender.GlResource {
    public final int resolve(int textureId, long timestampMs) {
        if (textureId > 0) {
            throw null;
        }
        throw null;
    }

    @Override
    public final void release() {
        StickerEngineCache.Holder.instance.release(null);
        throw null;
    }

    public StubRenderer() {
        throw null;
    }
}
