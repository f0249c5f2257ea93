package romimpl;

import android.content.Context;

import rom.RomHelper;

/** The Prize identifier service; none is installed on this host. */
public final class PrizeHelper implements RomHelper {
    public PrizeHelper(Context context) {
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
