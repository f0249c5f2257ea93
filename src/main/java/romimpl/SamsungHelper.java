package romimpl;

import android.content.Context;

import rom.RomHelper;

/** The Samsung identifier service; isAvailable always answers false. */
public final class SamsungHelper implements RomHelper {
    public SamsungHelper(Context context) {
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
