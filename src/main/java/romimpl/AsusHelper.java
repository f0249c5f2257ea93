package romimpl;

import android.content.Context;

import rom.RomHelper;

/** The Asus identifier service; isAvailable always answers false. */
public final class AsusHelper implements RomHelper {
    public AsusHelper(Context context) {
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
