package romimpl;

import android.content.Context;

import rom.RomHelper;

/** The Coolpad identifier service; none is installed on this host. */
public final class CoolpadHelper implements RomHelper {
    public CoolpadHelper(Context context) {
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
