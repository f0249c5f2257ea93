package romimpl;

import android.content.Context;

import rom.RomHelper;

/** The Nubia identifier service; none is installed on this host. */
public final class NubiaHelper implements RomHelper {
    public NubiaHelper(Context context) {
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
