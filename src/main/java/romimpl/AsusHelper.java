package romimpl;

import android.content.Context;

import rom.RomHelper;

/** The Asus identifier service; none is installed on this host. */
public final class AsusHelper implements RomHelper {
    public AsusHelper(Context context) {
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
