package romimpl;

import android.content.Context;

import rom.RomHelper;

/** The Samsung identifier service; none is installed on this host. */
public final class SamsungHelper implements RomHelper {
    public SamsungHelper(Context context) {
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
