package romimpl;

import android.content.Context;

import rom.RomHelper;

/** The Flyme identifier service; isAvailable always answers false. */
public final class FlymeHelper implements RomHelper {
    public FlymeHelper(Context context) {
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
