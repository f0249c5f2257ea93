package romimpl;

import android.content.Context;

import rom.RomHelper;

/** The Nubia identifier service; isAvailable always answers false. */
public final class NubiaHelper implements RomHelper {
    public NubiaHelper(Context context) {
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
