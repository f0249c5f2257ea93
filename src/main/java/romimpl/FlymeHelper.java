package romimpl;

import android.content.Context;

import rom.RomHelper;

/** The Flyme identifier service; none is installed on this host. */
public final class FlymeHelper implements RomHelper {
    public FlymeHelper(Context context) {
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
