package romimpl;

import android.content.Context;

import rom.RomHelper;

/** The Prize identifier service; isAvailable always answers false. */
public final class PrizeHelper implements RomHelper {
    public PrizeHelper(Context context) {
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
