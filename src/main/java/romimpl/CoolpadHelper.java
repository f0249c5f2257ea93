package romimpl;

import android.content.Context;

import rom.RomHelper;

/** The Coolpad identifier service; isAvailable always answers false. */
public final class CoolpadHelper implements RomHelper {
    public CoolpadHelper(Context context) {
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
