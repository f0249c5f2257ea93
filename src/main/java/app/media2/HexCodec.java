package app.media2;

import rom.RomHelper;

/** The helper used when no maker's identifier service answers: it has none to offer. */
public final class HexCodec implements RomHelper {
    @Override
    public boolean isAvailable() {
        return false;
    }
}
