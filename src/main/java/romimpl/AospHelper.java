package romimpl;

import android.content.Context;

import rom.RomHelper;

/** The Aosp identifier service; none is installed on this host. */
public final class AospHelper implements RomHelper {
    public AospHelper(Context context) {
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
